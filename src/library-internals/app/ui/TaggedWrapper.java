package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import compat.InsetsCompat;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.pal.BufferPool;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

// ...

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import holders.ParamHolder;

// ...

import provider.ViewModelProviderImpl;

import picker.RequestCallback;
import scroll.StreamCallback;
import compat.ResultCallback;
import compat.CompletionCallback;
import tasks.TaskListener;
import response.ActionCallback;
import compat.ViewCallback;
import loader.PoolFactory;
import encoder.DecodeCallback;
import encoder.DecodeOptions;
import tasks.SuccessListener;
import tasks.FailureListener;
import tasks.CancelListener;
import header.ReadableSource;
import header.ReadException;
import compat.InsetsListener;
import compat.ViewCompat;
import compat.ContentInfoCompatHelper;
import compat.ContentInfoCompatWrapper;
import inputcontent.ContentInfoImpl;
import accessibility.ContinuationCallback;
import accessibility.Fragment;
import accessibility.LegacyHelper;
import accessibility.ApiLevel26Helper;
import loader.PoolDelegate;
import loader.PoolSource;
import loader.Delegate;
import loader.DelegateConfig;
import loader.SizedCache;
import proxy.ProxyDelegate;
import tasks.Task;
import tasks.TaskSource;
import tasks.TaskCompletionSource;
import appset.TaskHolder;
import appset.TextWatcherImpl;
import runnables.TaskRunnable;
import widgets.Dialog;
import widgets.DialogBundle;
import models.ModelConfig;
import models.ModelImpl;
import models.ModelSet;
import models.ModelEntry;
import params.ModelField;
import text.TextHolder;
import helpers.ContextHelper;
import dismiss.ListenerDelegate;
import runtime.ClassFactory;
import runtime.ClassReference;
import runtime.Intrinsics;
import extras.CreationExtras;

// ...

public class TaggedWrapper
implements RequestCallback,
StreamCallback,
ResultCallback,
CompletionCallback,
TaskListener,
ActionCallback,
ViewCallback,
PoolFactory,
DecodeCallback,
SuccessListener,
FailureListener,
CancelListener,
ReadableSource,
InsetsListener,
ContinuationCallback {

// ...

   @Override
   public Delegate createDelegate(DelegateConfig delegateConfig) {
      // Kind 14 wraps the PoolSource built by the kind-14 constructor; every other kind expects
      // target to be another TaggedWrapper.
      switch (kind) {
         case 14:
            return new PoolDelegate((PoolSource)this.target, 1);
         default:
            return new ProxyDelegate((TaggedWrapper)this.target);
      }
   }
   /**
    * Skips up to j bytes and returns how many were actually skipped; a negative j skips nothing
    * and returns 0.
    */
   @Override
   public long skipBytes(long j) throws IOException {
      if (j < 0L) {
         return 0L;
      }
      long l = j;
      while (l > 0L) {
         InputStream stream = (InputStream)this.target;
         long j2 = stream.skip(l);
         // skip may return 0 without being at the end, so a single read decides whether the stream
         // is exhausted or one byte can be consumed.
         if (j2 > 0L) {
            l -= j2;
         } else {
            if (stream.read() == -1) {
               break;
            }
            l -= 1L;
         }
      }
      // Example: j = 10 and the stream ends after 4 bytes gives l = 6, so 4 is returned.
      return j - l;
   }
   @Override
   public void setExtras(Bundle bundle) {
      ContentInfoCompatHelper.setExtras((ContentInfo.Builder)this.target, bundle);
   }
   @Override
   public ContentInfoCompatWrapper build() {
      // The built ContentInfo is wrapped by the kind-3 constructor so the compat wrapper reads it
      // through getFlags2, getClip2 and getSource2.
      return new ContentInfoCompatWrapper(new TaggedWrapper(((ContentInfo.Builder)this.target).build()));
   }
   public TaggedWrapper(ContentInfo contentInfo) {
      this.kind = 3;
      Objects.requireNonNull(contentInfo);
      this.target = (ContentInfo)contentInfo;
   }
   public TaggedWrapper(ClipData clipData, int flags) {
      this.kind = 2;
      this.target = ContentInfoCompatHelper.createBuilder(clipData, flags);
   }
   public TaggedWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
      this.kind = 8;
      // On API 25 and above ContentInfoImpl is used, otherwise ViewModelProviderImpl with tag 8.
      if (Build.VERSION.SDK_INT >= 25) {
         this.target = new ContentInfoImpl(uri, clipDescription, uri2);
      } else {
         this.target = new ViewModelProviderImpl(uri, clipDescription, uri2, 8);
      }
   }
   /**
    * Kinds without a listed case get an accessibility helper chosen by API level, passing this
    * wrapper back to it.
    */
   public TaggedWrapper(int kind) {
      this.kind = kind;
      switch (kind) {
         case 14:
            this.target = new PoolSource(7);
            return;
         case 15:
            this.target = new SizedCache(500L);
            return;
         case 18:
            this.target = new CountDownLatch(1);
            return;
         case 19:
            this.target = new TaskSource();
            return;
         case 21:
            // Kind 21 nests a kind-15 wrapper, so its target is a TaggedWrapper holding a
            // SizedCache of 500.
            this.target = new TaggedWrapper(15);
            return;
         default:
            if (Build.VERSION.SDK_INT >= 26){
              this.target = new ApiLevel26Helper(this);
            }else{
              this.target = new LegacyHelper(this);
            }
            return;
      }
   }
   /**
    * Copies the whole stream into file with a 64 KiB pooled buffer; returns false on any
    * IOException, and the buffer is always returned to the pool.
    */
   @Override
   public boolean writeToFile(Object data, File file, DecodeOptions options) {
      InputStream inputStream = (InputStream) data;
      BufferPool pool = (BufferPool) this.target;
      byte[] array = (byte[]) pool.get(65536, byte[].class);
      boolean success = false;
      OutputStream outputStream = null;
      try {
         outputStream = new FileOutputStream(file);
         while (true) {
            int read = inputStream.read(array);
            if (read == -1) {
               break;
            }
            outputStream.write(array, 0, read);
         }
         // Closing inside the try makes a failed flush count as failure; the close in finally only
         // covers the error path and ignores its own exception.
         outputStream.close();
         success = true;
      } catch (IOException ex) {
         // Level 3 is debug, so the failure is logged only when debug logging is enabled for this
         // tag.
         if (Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
         }
      } finally {
         if (outputStream != null) {
            try {
               outputStream.close();
            }
            catch (IOException ex3) {}
         }
         pool.put(array);
      }
      return success;
   }
   @Override
   public void signal() {
      ((CountDownLatch)this.target).countDown();
   }
   @Override
   public void setFlags(int n) {
      ContentInfoCompatHelper.setFlags((ContentInfo.Builder) this.target, n);
   }
   public TaggedWrapper(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
     this.kind = 23;
     Intrinsics.checkNotNullParameter(store, "store");
     CreationExtras defaultExtras = CreationExtras.EMPTY;
     Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
     this.target = new ViewModelProviderImpl(store, factory, defaultExtras);
   }
   @Override
   public void setLinkUri(Uri uri) {
      ContentInfoCompatHelper.setLinkUri((ContentInfo.Builder)this.target, uri);
   }
   public Fragment getFragmentAt(int n) {
      return null;
   }
   public Fragment getFragmentStateAt(int n) { return null; }
   /**
    * Builds the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's qualified
    * name, so every request for the same class returns the same stored ViewModel.
    */
   public androidx.lifecycle.ViewModel obtainViewModel(Class clazz) {
      ClassReference classReference = ClassFactory.getOrCreateKotlinClass(clazz);
      Class<?> javaClass = classReference.jClass;
      String str = null;
      // Anonymous and local classes have no canonical name to key on, so str stays null and the
      // call throws.
      if (!javaClass.isAnonymousClass() && !javaClass.isLocalClass()) {
         // Primitive arrays map to names such as an IntArray-style name; every other array becomes
         // "kotlin.Array".
         if (javaClass.isArray()) {
            Class<?> componentType = javaClass.getComponentType();
            if (componentType.isPrimitive()) {
               String str2 = (String) ClassReference.classFqNames.get(componentType.getName());
               if (str2 != null) {
                  str = str2 + "Array";
               }
            }
            if (str == null) {
               str = "kotlin.Array";
            }
         } else {
            str = (String) ClassReference.classFqNames.get(javaClass.getName());
            if (str == null) {
               // Classes without a Kotlin mapping fall back to their Java canonical name.
               str = javaClass.getCanonicalName();
            }
         }
      }
      if (str == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      return ((ViewModelProviderImpl) this.target).get(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));
   }
   public TaggedWrapper(Context context) {
     this.kind = 12;
     this.target = new ContextHelper(context, 2, false);
   }
   @Override
   public void requireDialog(Dialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
   }
   @Override
   public Object createModel() {
      int n = kind;
      Object ptr1 = this.target;
      switch (n) {
         case 9:
            // Kind 9 builds from a DialogBundle; every other kind expects a ParamHolder whose
            // seven fields are passed in order.
            return new ModelImpl((ModelConfig) ((DialogBundle) ptr1).config,
                    (ViewModelProviderImpl) ((DialogBundle) ptr1).provider);
         default:
             Object ptr2 = ModelSet.LOCK;
             return new ModelSet((ModelField) ((ParamHolder) ptr1).first, (ModelField) ((ParamHolder) ptr1).second,
                     (ModelField) ((ParamHolder) ptr1).third, (ModelField) ((ParamHolder) ptr1).fourth,
                     (ModelEntry) ((ParamHolder) ptr1).fifth, (ModelEntry) ((ParamHolder) ptr1).sixth,
                     (ViewModelProviderImpl) ((ParamHolder) ptr1).seventh);
      }
   }
   /**
    * Returns one byte as 0 to 255 and throws ReadException at end of stream instead of returning
    * -1.
    */
   @Override
   public short readShort() throws IOException {
      int n2 = ((InputStream)this.target).read();
      if (n2 != -1) {
         return (short)n2;
      }
      throw new ReadException();
   }
   @Override
   public boolean fling(float f) {
      if (f == 0.0f) return false;
      abortScroll();
      ((NestedScrollView) this.target).fling((int) f);
      return true;
   }
   @Override
   public int getFlags2() {
     return ((ContentInfo)this.target).getFlags();
   }
   @Override
   public ClipData getClip2() {
     return ((ContentInfo)this.target).getClip();
   }
   @Override
   public ContentInfo unwrap() {
     return (ContentInfo)this.target;
   }
   @Override
   public int readUnsignedShort() throws IOException {
      // Big-endian: the first byte is the high byte, so bytes 0x12 then 0x34 give 0x1234.
      return readShort() << 8 | readShort();
  }
   public boolean performAction(int n, int n2, Bundle bundle) { return false; }
   @Override
   public float getScrollFactor() {
      // Negated so a positive scroll value moves content the opposite way from the raw factor.
      return - (float)((NestedScrollView) this.target).getVerticalScrollFactorCompat();
   }
   @Override
   public int getSource2() {
      return ((ContentInfo)this.target).getSource();
   }
   @Override
   public void onFailure(Exception e) {
      ((CountDownLatch)this.target).countDown();
   }
   @Override
   public void abortScroll(){
      ((NestedScrollView)this.target).mScroller.abortAnimation();
   }

// ...

    @Override
    public void onSuccess(Object obj) {
        // Kind 17 completes the task held by the inner wrapper's TaskCompletionSource; other kinds
        // release the latch, as onFailure does.
        switch (kind) {
            case 17:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) ((TaggedWrapper) this.target).target;
                taskCompletionSource.task.complete();
                break;
            default:
                ((CountDownLatch) this.target).countDown();
                break;
        }
    }

// ...

    @Override
    public boolean swipeDismiss(View view) {
        SwipeDismissBehavior sdb = ((SwipeDismissBehavior) this.target);
        if (sdb.canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            // Layout direction 1 is right-to-left; with that, direction 0 in RTL or 1 in LTR
            // slides the view left by its width, otherwise right.
            boolean z = (view.getLayoutDirection() == 1);
            int i = sdb.swipeDirection;
            boolean z2 = ((i == 0 && z) || (i == 1 && !z));
            int width = view.getWidth();
            if (z2) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            // The view is moved off-screen and hidden before the listener hears of the dismissal.
            view.setAlpha(0.0f);
            ListenerDelegate listenerDelegate = sdb.listener;
            if (listenerDelegate != null) {
                listenerDelegate.onDismiss(view);
            }
            return true;
        }
        return false;
    }
    public TaggedWrapper(TextView textView) {
        this.kind = 25;
        this.target = new TextHolder(textView);
    }
    public TaggedWrapper(EditText editText) {
        this.kind = 24;
        this.target = new TextWatcherImpl(editText);
    }
    @Override
    public InsetsCompat applyWindowInsets(View view, InsetsCompat insets) {
        switch (kind) {
            // Kind 27 keeps insets only when the app bar fits system windows and draws only when a
            // status bar foreground exists and the top inset is positive; insets are passed on
            // unconsumed.
            case 27:
                InsetsCompat insetsCompat;
                AppBarLayout appBarLayout = ((AppBarLayout) this.target);
                WeakHashMap weakHashMap = ViewCompat.viewMap;
                boolean z = true;
                if (appBarLayout.getFitsSystemWindows()) {
                    insetsCompat = insets;
                } else {
                    insetsCompat = null;
                }
                if (!Objects.equals(appBarLayout.lastInsets, insetsCompat)) {
                    appBarLayout.lastInsets = insetsCompat;
                    if (appBarLayout.statusBarForeground == null || appBarLayout.getTopInset() <= 0) {
                        z = false;
                    }
                    appBarLayout.setWillNotDraw(!z);
                    appBarLayout.requestLayout();
                }
                return insets;
             default:
                 CollapsingToolbarLayout collapsingToolbarLayout = ((CollapsingToolbarLayout) this.target);
                 WeakHashMap weakHashMap2 = ViewCompat.viewMap;
                 InsetsCompat newInsets;
                 if (collapsingToolbarLayout.getFitsSystemWindows()) {
                     newInsets = insets;
                 } else {
                     newInsets = null;
                 }
                 // The collapsing toolbar relayouts only when the stored insets change and
                 // consumes the system window insets so children do not apply them again.
                 if (!Objects.equals(collapsingToolbarLayout.lastInsets, newInsets)) {
                     collapsingToolbarLayout.lastInsets = newInsets;
                     collapsingToolbarLayout.requestLayout();
                 }
                 return insets.impl.consumeSystemWindowInsets();
        }
    }
    public static TaggedWrapper obtainCollectionItem(boolean z, int i, int i2, int i3, int i4) {
        return new TaggedWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z), 6);
    }
    /**
     * Successful or canceled tasks pass through unchanged, as do failures not caused by
     * ApiException.
     */
    @Override
    public Object then(Task task) {
        TaskHolder this2 = (TaskHolder) this.target;
        if (task.isSuccessful() || ((TaskSource) task).canceled) {
            return task;
        }
        Exception e = task.getException();
        if (!(e instanceof ApiException)) {
            return task;
        }
        int i = ((ApiException) e).mStatus.statusCode;
        // Status codes 43001, 43002, 43003 and 17 retry the lookup on the delegate's executor;
        // 43000 and 15 become tasks failed with a readable message.
        if (i != 43001 && i != 43002 && i != 43003 && i != 17) {
            if (i == 43000) {
                Exception exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                TaskSource taskImpl = new TaskSource();
                taskImpl.setException(exception);
                return taskImpl;
            }
            if (i == 15) {
                Exception exs = new Exception("The operation to get app set ID timed out. Please try again later.");
                TaskSource newTask = new TaskSource();
                newTask.setException(exs);
                return newTask;
            }
            return task;
        }
        TextWatcherImpl reteriveAppSet = (TextWatcherImpl) this2.delegate;
        reteriveAppSet.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        TaskRunnable taskRunn = new TaskRunnable(reteriveAppSet, taskCompletionSource, 10);
        ((ExecutorService) reteriveAppSet.executor).execute(taskRunn);

        return taskCompletionSource.task;
    }
    @Override
    public String toString(){
        switch (this.kind) {
            // Only kind 3 has a custom form, showing the wrapped ContentInfo.
            case 3:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
        }
        return super.toString();
    }
