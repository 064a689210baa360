/*
 * Binds the search screen's layout, giving callers typed references to twenty-one child views plus
 * the root, which is a PvrRootFrameLayout rather than a plain frame. inflate builds the view tree
 * and passes its root to bind. bind looks the ids up alphabetically, one at a time, and either
 * constructs the binding with every reference set or throws an exception naming the first id it
 * could not find. The final fields keep the views found when bind ran, and views added to the tree
 * later are not picked up.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout;

/**
 * Holds fragment_search: the search field with its shadows, the keyboard, suggestion and result
 * containers, the special keys (voice, space, remove, remove all, clear history) and the info and
 * no-results states.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Typed as PvrRootFrameLayout, so getRoot hands back that subclass; bind casts to it.
   */
  @NonNull
  private final PvrRootFrameLayout rootView;

  /**
   * A TextView, unlike the other special keys, which are ImageViews or a LinearLayout.
   */
  @NonNull
  public final TextView clearSearchHistoryKey;

  @NonNull
  public final FocusControlConstraintLayout content;

  /**
   * infoStateBackground and noResultsStateBackground are plain Views, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View infoStateBackground;

  @NonNull
  public final ImageView infoStateIcon;

  @NonNull
  public final TextView infoStateText;

  @NonNull
  public final FrameLayout keyboardKeysContainer;

  @NonNull
  public final View noResultsStateBackground;

  @NonNull
  public final ImageView noResultsStateIcon;

  @NonNull
  public final TextView noResultsStateText;

  @NonNull
  public final ImageView removeAllKey;

  @NonNull
  public final ImageView removeKey;

  @NonNull
  public final FrameLayout searchResults;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final View searchTextEndShadow;

  @NonNull
  public final View searchTextStartShadow;

  @NonNull
  public final ImageView spaceKey;

  @NonNull
  public final FrameLayout suggestions;

  @NonNull
  public final ImageView voiceSearchIcon;

  /**
   * Held alongside the static voiceSearchIcon; both are required, so dropping either from the
   * layout makes bind throw.
   */
  @NonNull
  public final LottieAnimationView voiceSearchIconAnimated;

  @NonNull
  public final LinearLayout voiceSearchKey;

  @NonNull
  public final TextView voiceSearchText;

  /**
   * Private; bind supplies the twenty-one views in field order, each already checked for null.
   */
  private FragmentSearchBinding(@NonNull PvrRootFrameLayout rootView, @NonNull TextView clearSearchHistoryKey, @NonNull FocusControlConstraintLayout content, @NonNull View infoStateBackground, @NonNull ImageView infoStateIcon, @NonNull TextView infoStateText, @NonNull FrameLayout keyboardKeysContainer, @NonNull View noResultsStateBackground, @NonNull ImageView noResultsStateIcon, @NonNull TextView noResultsStateText, @NonNull ImageView removeAllKey, @NonNull ImageView removeKey, @NonNull FrameLayout searchResults, @NonNull EditText searchText, @NonNull View searchTextEndShadow, @NonNull View searchTextStartShadow, @NonNull ImageView spaceKey, @NonNull FrameLayout suggestions, @NonNull ImageView voiceSearchIcon, @NonNull LottieAnimationView voiceSearchIconAnimated, @NonNull LinearLayout voiceSearchKey, @NonNull TextView voiceSearchText) {
    this.rootView = rootView;
    this.clearSearchHistoryKey = clearSearchHistoryKey;
    this.content = content;
    this.infoStateBackground = infoStateBackground;
    this.infoStateIcon = infoStateIcon;
    this.infoStateText = infoStateText;
    this.keyboardKeysContainer = keyboardKeysContainer;
    this.noResultsStateBackground = noResultsStateBackground;
    this.noResultsStateIcon = noResultsStateIcon;
    this.noResultsStateText = noResultsStateText;
    this.removeAllKey = removeAllKey;
    this.removeKey = removeKey;
    this.searchResults = searchResults;
    this.searchText = searchText;
    this.searchTextEndShadow = searchTextEndShadow;
    this.searchTextStartShadow = searchTextStartShadow;
    this.spaceKey = spaceKey;
    this.suggestions = suggestions;
    this.voiceSearchIcon = voiceSearchIcon;
    this.voiceSearchIconAnimated = voiceSearchIconAnimated;
    this.voiceSearchKey = voiceSearchKey;
    this.voiceSearchText = voiceSearchText;
  }

  /**
   * Returns the same PvrRootFrameLayout that bind received, not content, which is a child found by
   * id.
   */
  @Override
  @NonNull
  public PvrRootFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added explicitly below only when asked; parent still
    // drives layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.clearSearchHistoryKey;
      TextView clearSearchHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchHistoryKey == null) {
        break missingId;
      }

      id = R.id.content;
      // Each lookup's result is cast to its declared type on assignment, so an id bound to a view
      // of another class throws ClassCastException here rather than returning null.
      FocusControlConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.infoStateBackground;
      View infoStateBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoStateBackground == null) {
        break missingId;
      }

      id = R.id.infoStateIcon;
      ImageView infoStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoStateIcon == null) {
        break missingId;
      }

      id = R.id.infoStateText;
      TextView infoStateText = ViewBindings.findChildViewById(rootView, id);
      if (infoStateText == null) {
        break missingId;
      }

      id = R.id.keyboardKeysContainer;
      FrameLayout keyboardKeysContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeysContainer == null) {
        break missingId;
      }

      id = R.id.noResultsStateBackground;
      View noResultsStateBackground = ViewBindings.findChildViewById(rootView, id);
      if (noResultsStateBackground == null) {
        break missingId;
      }

      id = R.id.noResultsStateIcon;
      ImageView noResultsStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultsStateIcon == null) {
        break missingId;
      }

      id = R.id.noResultsStateText;
      TextView noResultsStateText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsStateText == null) {
        break missingId;
      }

      id = R.id.removeAllKey;
      ImageView removeAllKey = ViewBindings.findChildViewById(rootView, id);
      if (removeAllKey == null) {
        break missingId;
      }

      id = R.id.removeKey;
      ImageView removeKey = ViewBindings.findChildViewById(rootView, id);
      if (removeKey == null) {
        break missingId;
      }

      id = R.id.searchResults;
      FrameLayout searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // searchText must resolve to an EditText or a subclass of it.
      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.searchTextEndShadow;
      View searchTextEndShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchTextEndShadow == null) {
        break missingId;
      }

      id = R.id.searchTextStartShadow;
      View searchTextStartShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchTextStartShadow == null) {
        break missingId;
      }

      id = R.id.spaceKey;
      ImageView spaceKey = ViewBindings.findChildViewById(rootView, id);
      if (spaceKey == null) {
        break missingId;
      }

      id = R.id.suggestions;
      FrameLayout suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.voiceSearchIcon;
      ImageView voiceSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchIcon == null) {
        break missingId;
      }

      id = R.id.voiceSearchIconAnimated;
      LottieAnimationView voiceSearchIconAnimated = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchIconAnimated == null) {
        break missingId;
      }

      id = R.id.voiceSearchKey;
      LinearLayout voiceSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchKey == null) {
        break missingId;
      }

      // Final lookup; getting past it means every one of the twenty-one views exists.
      id = R.id.voiceSearchText;
      TextView voiceSearchText = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchText == null) {
        break missingId;
      }

      // The root must be a PvrRootFrameLayout; a plain FrameLayout root fails this cast after all
      // twenty-one lookups have passed.
      return new FragmentSearchBinding((PvrRootFrameLayout) rootView, clearSearchHistoryKey, content, infoStateBackground, infoStateIcon, infoStateText, keyboardKeysContainer, noResultsStateBackground, noResultsStateIcon, noResultsStateText, removeAllKey, removeKey, searchResults, searchText, searchTextEndShadow, searchTextStartShadow, spaceKey, suggestions, voiceSearchIcon, voiceSearchIconAnimated, voiceSearchKey, voiceSearchText);
    }
    // Reached only through break. E.g. a layout with every view but spaceKey reports
    // cz.garrolix.androidtv:id/spaceKey, since the fifteen earlier lookups succeeded and
    // suggestions onward were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
