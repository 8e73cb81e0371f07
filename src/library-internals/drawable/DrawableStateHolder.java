/*
 * Holds the state that drawable copies share: child drawables, their state sets, cached size,
 * padding and opacity values, and tint and filter settings. The copy constructor takes a source
 * state and records each child that has a ConstantState as a pending state rather than a drawable,
 * so each copy builds its own children later. getChild, materializePendingChildren and
 * computeConstantSize turn pending states into mutated drawables through materializeChild, with
 * childOwner as callback. addChild grows the arrays and clears cached values. findChildIndex
 * matches a state set against childStateSets, and newDrawable wraps this same state in a new
 * DrawableWrapper.
 */
package drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.StateSet;

import u.ArraySentinel;
import u.g_2;
import u.j_2;

public final class DrawableStateHolder extends Drawable.ConstantState {

  public int mChangingConfigurations;
  public int mChildrenChangingConfigurations;

  public SparseArray pendingChildStates;
  public Resources resources;
  public int densityDpi;

  public Drawable[] children;
  public int childCount;

  public boolean mutated = false;

  public int maxIntrinsicWidth;
  public int maxIntrinsicHeight;
  public int maxMinWidth;
  public int maxMinHeight;

  public boolean padding = false;

  public int layoutOpacity;
  public boolean hasLayoutOpacity;
  public boolean hasStateFlag;

  public boolean paddingComputed;

  public Rect padding1;

  public boolean autoMirrored = true;

  public boolean stateDirty;
  public boolean sizeDirty;

  public int opacity = 0;
  public int alpha = 0;
  public boolean dither;

  public ColorFilter colorFilter;

  public ColorStateList tintList;
  public PorterDuff.Mode tintMode;
  public boolean hasTint;
  public boolean hasTintMode;
  public boolean constantSizeComputed;

  public int[][] childStateSets;
  public j_2 stateMap;
  public g_2 lookupCache;

  public final DrawableWrapper childOwner;

  public boolean hasColorFilter;

  public int layoutDirection;

  public DrawableStateHolder(DrawableStateHolder other, DrawableWrapper owner, Resources resource) {
    childOwner = owner;

    Resources topResources = null;

    // The given Resources win over the source's. With both a null resource and a null other,
    // resources stays null.
    if (resource != null) {
      topResources = resource;
    } else if (other != null) {
      topResources = other.resources;
    }

    resources = topResources;

    int density = other != null ? other.densityDpi : 0;

    int defaultDensity = DrawableWrapper.DEFAULT_DENSITY;
    if (resource != null) {
      density = resource.getDisplayMetrics().densityDpi;
    }

    // A density of 0, for example from a null resource and a null other, is replaced by 160.
    if (density == 0) {
      density = 160;
    }

    densityDpi = density;

    if (other != null) {
      mChangingConfigurations = other.mChangingConfigurations;
      mChildrenChangingConfigurations = other.mChildrenChangingConfigurations;

      // Both dirty flags start true in a copy, whatever the source held.
      stateDirty = true;
      sizeDirty = true;
      mutated = other.mutated;
      padding = other.padding;
      autoMirrored = other.autoMirrored;
      layoutDirection = other.layoutDirection;
      opacity = other.opacity;
      alpha = other.alpha;
      dither = other.dither;
      colorFilter = other.colorFilter;
      hasColorFilter = other.hasColorFilter;
      tintList = other.tintList;
      tintMode = other.tintMode;
      hasTint = other.hasTint;
      hasTintMode = other.hasTintMode;

      // Padding and constant size are reused only when both states have the same density.
      // Otherwise their computed flags stay false: a source at 320 and a target at 480 keeps
      // neither.
      if (other.densityDpi == density) {
        if (other.paddingComputed) {
          // The Rect is copied, so changing this state's padding leaves the source's Rect alone.
          padding1 = other.padding1 != null ? new Rect(other.padding1) : null;
          paddingComputed = true;
        }

        if (other.constantSizeComputed) {
          maxIntrinsicWidth = other.maxIntrinsicWidth;
          maxIntrinsicHeight = other.maxIntrinsicHeight;
          maxMinWidth = other.maxMinWidth;
          maxMinHeight = other.maxMinHeight;
          constantSizeComputed = true;
        }
      }

      if (other.hasLayoutOpacity) {
        layoutOpacity = other.layoutOpacity;
        hasLayoutOpacity = true;
      }

      if (other.hasStateFlag) {
        hasStateFlag = true;
      }

      // The array keeps the source's capacity but its slots start null. pendingChildStates is
      // either cloned from the source or created with childCount as its capacity.
      children = new Drawable[other.children.length];
      childCount = other.childCount;

      SparseArray sparseArray = other.pendingChildStates;
      if (sparseArray != null) {
        pendingChildStates = sparseArray.clone();
      } else {
        pendingChildStates = new SparseArray(childCount);
      }

      // A source child with a ConstantState is put in pendingChildStates at its index and its slot
      // stays null until it is built. A child without one is shared by reference with the source.
      int i = childCount;
      for (int j = 0; j < i; ++j) {
        Drawable base = other.children[j];
        if (base != null) {
          Drawable.ConstantState constantState = base.getConstantState();
          if (constantState != null) {
            pendingChildStates.put(j, constantState);
          } else {
            this.children[j] = other.children[j];
          }
        }
      }
    } else {
      // A fresh state has room for 10 children, and addChild grows the arrays 10 slots at a time.
      children = new Drawable[10];
      childCount = 0;
    }

    // Preserve child state sets for both the 1st and subsequent constant state.
    if (other != null) {
      // These are assigned, not copied, so every state made from the same source uses the same
      // childStateSets array, lookupCache and stateMap objects.
      childStateSets = other.childStateSets;
    } else {
      childStateSets = new int[children.length][];
    }

    if (other != null) {
      lookupCache = other.lookupCache;
      stateMap = other.stateMap;
    } else {
      lookupCache = new g_2();
      stateMap = new j_2();
    }
  }

  /**
   * Add a child drawable to this state.
   *
   * @param child the drawable to add
   * @return the index of the drawable in the state
   */
  public final int addChild(Drawable child) {
    final int pos = childCount;
    // Example: with 10 slots and 10 children, pos is 10, so children and childStateSets both grow
    // to 20 and their first 10 entries are copied over.
    if (pos >= children.length) {
      int size = pos + 10;
      Drawable[] children = new Drawable[size];
      if (this.children != null) {
        System.arraycopy(this.children, 0, children, 0, pos);
      }
      this.children = children;

      int[][] cache = new int[size][];
      System.arraycopy(childStateSets, 0, cache, 0, pos);
      this.childStateSets = cache;
    }

    // The child is mutated and hidden without restarting, then given childOwner as callback before
    // it is stored.
    child.mutate();

    child.setVisible(false, true);
    child.setCallback(childOwner);

    children[pos] = child;
    childCount++;
    // Children's changing configurations are combined with OR. getChangingConfigurations then adds
    // this state's own.
    mChildrenChangingConfigurations |= child.getChangingConfigurations();

    // Invalidate all cached computations.
    hasLayoutOpacity = false;
    hasStateFlag = false;
    padding1 = null;
    paddingComputed = false;
    constantSizeComputed = false;
    stateDirty = false;

    return pos;
  }

  /** Computes the constant width, height, min width, and min height. */
  public final void computeConstantSize() {
    constantSizeComputed = true;

    // Pending children are built first so that their sizes count in the loop below.
    materializePendingChildren();

    final int N = childCount;
    final Drawable[] children = this.children;
    // Intrinsic maxima start at -1, the value Drawable reports for no intrinsic size, so with no
    // children they stay -1. Minimums start at 0. Example: children 24 and 48 wide give
    // maxIntrinsicWidth 48.
    int maxIntrinsicWidth = -1;
    int maxIntrinsicHeight = -1;
    int maxMinWidth = 0;
    int maxMinHeight = 0;
    for (int i = 0; i < N; i++) {
      final Drawable child = children[i];
      final int w = child.getIntrinsicWidth();
      if (w > maxIntrinsicWidth) {
        maxIntrinsicWidth = w;
      }
      final int h = child.getIntrinsicHeight();
      if (h > maxIntrinsicHeight) {
        maxIntrinsicHeight = h;
      }
      final int mw = child.getMinimumWidth();
      if (mw > maxMinWidth) {
        maxMinWidth = mw;
      }
      final int mh = child.getMinimumHeight();
      if (mh > maxMinHeight) {
        maxMinHeight = mh;
      }
    }
    this.maxIntrinsicWidth = maxIntrinsicWidth;
    this.maxIntrinsicHeight = maxIntrinsicHeight;
    this.maxMinWidth = maxMinWidth;
    this.maxMinHeight = maxMinHeight;
  }

  /** Creates the drawables for all pending child states. */
  public final void materializePendingChildren() {
    final SparseArray pendingChildStates = this.pendingChildStates;
    if (pendingChildStates != null) {
      final int N = pendingChildStates.size();
      // Each pending state fills its own slot in children. The map is then dropped, so a second
      // call does nothing.
      for (int i = 0; i < N; i++) {
        int key = this.pendingChildStates.keyAt(i);
        Drawable.ConstantState state = (Drawable.ConstantState) this.pendingChildStates.valueAt(i);
        children[key] = materializeChild(state);
      }
      this.pendingChildStates = null;
    }
  }

  @Override
  public final boolean canApplyTheme() {
    final int N = childCount;
    final Drawable[] children = this.children;
    // A built child answers for itself. An empty slot asks its pending state instead, so this
    // check builds no children. The first true ends the search.
    for (int i = 0; i < N; i++) {
      final Drawable child = children[i];
      if (child != null) {
        if (child.canApplyTheme()) {
          return true;
        }
      } else {
        final Drawable.ConstantState state = (Drawable.ConstantState) pendingChildStates.get(i);
        if (state != null && state.canApplyTheme()) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Returns the child at index, building it from its pending state on first use. Its pending entry
   * is then removed, and the map is set to null once it is empty. Returns null when the slot is
   * empty and nothing is pending for it.
   */
  public final Drawable getChild(int index) {
    Drawable result = children[index];
    if (result != null) {
      return result;
    }
    // No cached value, try creating one.
    final SparseArray<Drawable.ConstantState> pendingChildStates = this.pendingChildStates;
    if (pendingChildStates != null) {
      final int keyIndex = pendingChildStates.indexOfKey(index);
      if (keyIndex >= 0) {
        final Drawable.ConstantState state = (Drawable.ConstantState) pendingChildStates.valueAt(keyIndex);
        result = materializeChild(state); // When we materialize,.mutate() is called
        children[index] = result;
        pendingChildStates.removeAt(keyIndex);
        if (pendingChildStates.size() == 0) {
          this.pendingChildStates = null;
        }
      }
    }
    return result;
  }

  /**
   * Builds the child with this state's resources and sets layoutDirection before mutating. It then
   * sets childOwner as callback on the drawable that mutate returns, and returns that drawable.
   */
  private Drawable materializeChild(Drawable.ConstantState state) {
    final Drawable child = state.newDrawable(resources);
    child.setLayoutDirection(layoutDirection);
    final Drawable mutatedChild = child.mutate();
    mutatedChild.setCallback(childOwner);
    return mutatedChild;
  }

  /** Returns the value stored for the given key, or 0 when there is none. */
  public final int getLookupValue(int maxPossible) {
    int lookupValue = 0;
    // A negative key skips the lookup and gives 0. Otherwise, a non-negative index selects the
    // stored value unless that slot holds ArraySentinel.DELETED. A stored value that is not an
    // Integer makes the cast throw.
    if (maxPossible >= 0) {
      j_2 map = stateMap;
      Object obj = 0;
      int binarySearchIndex = v.a_2.a(map.p, maxPossible, map.n);
      if (binarySearchIndex >= 0) {
        Object object2 = map.o[binarySearchIndex];
        if (object2 != ArraySentinel.DELETED) {
          obj = object2;
        }
      }

      lookupValue = (Integer) obj;
    }

    return lookupValue;
  }

  public final int findChildIndex(final int[] stateSet) {
    final int[][] stateSets = childStateSets;
    final int N = childCount;
    // Children are tried in index order, so when several state sets match, the lowest index wins.
    // Returns -1 when none match.
    for (int i = 0; i < N; i++) {
      if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int getChangingConfigurations() {
    return mChangingConfigurations | mChildrenChangingConfigurations;
  }

  @Override
  public final Drawable newDrawable() {
    // Both overloads hand this same state object to the new DrawableWrapper. This one passes null
    // Resources.
    return new DrawableWrapper(this, null);
  }

  @Override
  public final Drawable newDrawable(Resources res) {
    return new DrawableWrapper(this, res);
  }
}
