/*
 * Serves as the app's main menu screen. On creation it fades in the layout, sets up a collapsing
 * toolbar whose title comes from HTML string resources, sizes that title from a stored preference,
 * and fills a horizontal RecyclerView from three index-aligned lists. Toolbar menu selections are
 * routed through a set of menuX methods; each one checks the item id, starts its target activity
 * and finishes this one. The streaming and sharing entries first call isNetworkAvailable and only
 * show a toast when no usable network is found.
 */
package id.landelor.novenatigasalammaria

import callback.ToolbarOptionsListener
import app.ui.MenuAdapter
import app.ui.MenuClickListener
import app.ui.MenuVisibilityListener
import app.ui.ShowLayoutTask

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class MainActivity : AppCompatActivity() {
    lateinit var recyclerView: RecyclerView

    /**
     * Built in onCreate with five entries each; the id, name and image at the same index describe
     * one menu card, so changing one list without the others misaligns the cards.
     */
    lateinit var idMenu: ArrayList<String>
    lateinit var numberName: ArrayList<String>
    lateinit var numberImage: ArrayList<Int>
    /**
     * Assigned only in onCreateOptionsMenu, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Does nothing unless the item is menu_about. This lets onOptionsItemSelected call every menuX
     * method in turn. finish() takes this screen off the back stack, so Back from the new screen
     * does not land on this instance.
     */
    fun menuAbout(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_about -> {
                val aboutActivity = AboutActivity::class.java
                val aboutIntent = Intent(this, aboutActivity)
                startActivity(aboutIntent)
                finish()
            }
        }

        return
    }

    fun menuDoa(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_doa -> {
                val menuDoaActivity = MenuDoaActivity::class.java
                val menuDoaIntent = Intent(this, menuDoaActivity)
                // The target activity gets the extra "serverMenu" with the value "ListDoa".
                menuDoaIntent.putExtra("serverMenu", "ListDoa")
                startActivity(menuDoaIntent)
                finish()
            }
        }
    }

    fun menuPengaturan(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_pengaturan -> {
                val pengaturanActivity = PengaturanActivity::class.java
                val pengaturanIntent = Intent(this, pengaturanActivity)
                startActivity(pengaturanIntent)
                finish()
            }
        }

        return
    }

    fun menuPujian(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_pujian -> {
                // Leaving the screen depends on connectivity: with no usable network the user
                // stays here and sees a long toast.
                if (isNetworkAvailable()) {
                    val streamingActivity = StreamingActivity::class.java
                    val streamingIntent = Intent(this, streamingActivity)
                    startActivity(streamingIntent)
                    finish()
                } else {
                    Toast.makeText(this.applicationContext, "Tidak ada jaringan internet!", Toast.LENGTH_LONG).show()
                }
            }
        }

        return
    }

    fun menuSanto(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_saint -> {
                val menuSaintActivity = MenuSaintActivity::class.java
                val menuSaintIntent = Intent(this, menuSaintActivity)
                startActivity(menuSaintIntent)
                finish()
            }
        }

        return
    }

    fun menuSharing(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_sharing -> {
                if (isNetworkAvailable()) {
                    val sharingActivity = SharingActivity::class.java
                    val sharingIntent = Intent(this, sharingActivity)
                    // With CLEAR_TOP, if a SharingActivity already sits in the task, the
                    // activities above it are closed rather than a second copy being stacked.
                    sharingIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(sharingIntent)
                    finish()
                } else {
                    val data = "Harus kondisi online!: "
                    val durationToast = Toast.LENGTH_LONG

                    Toast.makeText(this.applicationContext, data, durationToast).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)

        // Animation
        val lay = findViewById<CoordinatorLayout>(R.id.coordinatorMain)
        val anim = AnimationUtils.loadAnimation(
            this,
            R.anim.anim_layout
        )
        lay.startAnimation(anim)
        val looper = Looper.getMainLooper()
        val handler = Handler(looper)
        val showLayoutTask = ShowLayoutTask(lay, 7)
        // The task runs on the main thread 500 ms after the entry animation starts.
        handler.postDelayed(showLayoutTask, 500)

        // Custom ToolBar
        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        setSupportActionBar(toolbar)

        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Headline)
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.MainToolBarText)
        val colorId = R.color.biru_starlight
        val colorExpandedTitle = this.getColor(colorId)
        collapsingToolbarLayout.setExpandedTitleColor(colorExpandedTitle)

        val htmlAsString = getString(R.string.content_doa_novena)
        val titleText = HtmlCompat.fromHtml(
            htmlAsString, HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val indonesianTitle = findViewById<TextView>(R.id.textview_indonesian_title)
        indonesianTitle.text = titleText

        val setTextSizeUnit = TypedValue.COMPLEX_UNIT_PT
        val fontSizeName = "myFontsize"

        val pref = this.getSharedPreferences("datapref", Context.MODE_PRIVATE)

        // Falls back to 12 when no size has been saved. The value is applied in points, so a
        // stored 14 gives a 14 pt title; the subtitle keeps its layout size.
        val myTextSize = pref.getInt(fontSizeName, 12)

        val indonesianTitleFontsize = myTextSize.toFloat()
        indonesianTitle.setTextSize(setTextSizeUnit, indonesianTitleFontsize)

        val noteNovena = getString(R.string.note_novena)
        val indonesianSubTitleStr = HtmlCompat.fromHtml(
            noteNovena, HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val indonesianSubTitle = findViewById<TextView>(R.id.textview_indonesian_subtitle)
        indonesianSubTitle.text = indonesianSubTitleStr

        // Share button
        val btnShare: Button = findViewById(R.id.btnShare)
        // The share and policy buttons use the same listener class with a different second
        // argument: 0 here and 1 for the policy button.
        btnShare.setOnClickListener(
            MenuClickListener(this, 0)
        )

        val appbar = findViewById<AppBarLayout>(R.id.appbar)
        // Gets the app bar's vertical offset each time the header collapses or expands.
        val listener  = MenuVisibilityListener(this)
        appbar.addOnOffsetChangedListener(listener)

        // RecyclerView
        idMenu  = ArrayList(arrayListOf("1", "2", "3", "4", "5"))
        numberName  = ArrayList(arrayListOf(
            "Sharing Kesaksian",
            "Audio Book",
            "Music Pujian",
            "Doa-Doa Lainnya",
            "Kisah Santo Santa"
        ))
        numberImage = ArrayList(listOf(
            R.drawable.sharing_kesaksian,
            R.drawable.audio_book_2,
            R.drawable.music_audio,
            R.drawable.doa_sehari_hari,
            R.drawable.doa_santo_santa
        ))

        recyclerView = findViewById(R.id.rv_horizontal_menu)
        // Tells the RecyclerView that adapter content changes will not change its own size, which
        // saves a full layout pass.
        recyclerView.setHasFixedSize(true)

        // Cards scroll left to right, because the last argument (reverseLayout) is false.
        val layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        recyclerView.layoutManager = layoutManager

        val adapter = MenuAdapter(idMenu, numberName, numberImage)
        recyclerView.adapter = adapter

        val dispatcher = onBackPressedDispatcher

        // This callback handles the system back gesture: it asks before leaving.
        dispatcher.addCallback(
            ToolbarOptionsListener(this, 2)
        )

        // Policy button
        val btnKebijakan: Button = findViewById(R.id.btnKebijakan)
        btnKebijakan.setOnClickListener(MenuClickListener(this, 1))

        return
    }

    // Toolbar Option
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Keeps a reference so items can be looked up after inflation; the back action is hidden
        // on this screen. Returning true makes the menu show.
        this.menu = menu
        menuInflater.inflate(R.menu.menu_explore, menu)
        this.menu.findItem(R.id.action_back).setVisible(false)

        return true
    }

    /**
     * Every listed menu id goes to its matching menuX method, which opens that screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_about, R.id.menu_doa, R.id.menu_pengaturan, R.id.menu_pujian, R.id.menu_saint, R.id.menu_sharing -> {
                // All six methods run for every matching id. Each one acts only on its own id, so
                // exactly one of them opens a screen. A new entry needs both its id in this list
                // and a method that checks it. The method returns true even when a network-gated
                // entry only showed a toast.
                menuAbout(item)
                menuDoa(item)
                menuPengaturan(item)
                menuPujian(item)
                menuSanto(item)
                menuSharing(item)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Jaringan Internet
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = this.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        // activeNetwork is null when there is no default network; in that case the method reports
        // false.
        val activeNetwork = connectivityManager.activeNetwork ?: return false

        // Capabilities can be null if the network disappears between the two calls.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            activeNetwork
        ) ?: return false

        // Reports true when the active network uses Wi-Fi, cellular, Ethernet or Bluetooth
        // transport. Any other transport gives false. It checks only the transport, not whether
        // the network actually reaches the internet.
        return (
                when {
                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) -> true
                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) -> true
                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) -> true
                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_BLUETOOTH
                    ) -> true
                    else -> false
                }
                )
    }
}
