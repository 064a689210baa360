/*
 * Binds the channel list layout to typed view fields. The FocusSearchFrameLayout root holds four
 * RecyclerViews named for the top, bottom, left and right sides, a MiddleView, and a FrameLayout.
 * The inflate overloads build R.layout.fragment_channel_list and pass its root to bind. bind finds
 * each child by id in order and throws a NullPointerException naming the first one missing.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.channel.list.FocusSearchFrameLayout;
import cz.garrolix.androidtv.channel.list.item.MiddleView;

public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final FocusSearchFrameLayout rootView;

  @NonNull
  public final RecyclerView bottomList;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final FocusSearchFrameLayout focusSearchView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final MiddleView middle;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final RecyclerView topList;

  private FragmentChannelListBinding(@NonNull FocusSearchFrameLayout rootView,
      @NonNull RecyclerView bottomList, @NonNull FocusSearchFrameLayout focusSearchView,
      @NonNull FrameLayout frame, @NonNull RecyclerView leftList, @NonNull MiddleView middle,
      @NonNull RecyclerView rightList, @NonNull RecyclerView topList) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.focusSearchView = focusSearchView;
    this.frame = frame;
    this.leftList = leftList;
    this.middle = middle;
    this.rightList = rightList;
    this.topList = topList;
  }

  @Override
  @NonNull
  public FocusSearchFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent makes parent.addView throw; the inflater itself never
   * attaches.
   */
  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Resource ids here use snake_case, such as bottom_list, while the fields use camelCase; the
      // error message shows the resource name.
      id = R.id.bottom_list;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      // Cast from rootView, not looked up; a root of another class throws ClassCastException here,
      // after only bottom_list has been found.
      FocusSearchFrameLayout focusSearchView = (FocusSearchFrameLayout) rootView;

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.left_list;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.middle;
      MiddleView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.top_list;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      return new FragmentChannelListBinding((FocusSearchFrameLayout) rootView, bottomList,
          focusSearchView, frame, leftList, middle, rightList, topList);
    }
    // id is the first one not found. With bottom_list, frame and left_list present but middle
    // missing, the message names middle in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
