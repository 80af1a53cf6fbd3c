/*
 * Shows the "more" screen. onCreateView inflates fragment_more, and onActivityCreated registers
 * this fragment as click listener on four text views and loads an ad into the AdView. onClick then
 * sends each tap to ManualActivity or to a ShareActions call that takes the host activity. Views
 * are fetched through findCachedViewById, whose map onDestroyView empties so that a recreated view
 * hierarchy is looked up afresh.
 */
package com.coder.dogwhistle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.coder.dogwhistle.ManualActivity;
import com.coder.dogwhistle.R;
import com.coder.dogwhistle.Resources;
import com.coder.dogwhistle.util.AdLoader;
import com.coder.dogwhistle.util.ShareActions;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public final class MoreFragment extends Fragment implements View.OnClickListener {

  public static final Companion Companion = new Companion();
  /**
   * Created lazily on the first lookup and holds views of the current view hierarchy only.
   */
  private HashMap<Integer, View> viewCache;

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_more, container, false);
  }

  public void clearViewCache() {
    HashMap<Integer, View> cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  // Looks up views by id once and keeps them until the view is destroyed.
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    // A null from findViewById is stored too, but get reads it back as null, so a missing id is
    // searched again on every call.
    if (view == null) {
      View root = getView();
      // getView is null until onCreateView has returned a view and after the view is destroyed;
      // the method then returns null without caching anything.
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    findCachedViewById(Resources.Id.manualTxt).setOnClickListener(this);
    findCachedViewById(Resources.Id.likeTxt).setOnClickListener(this);
    findCachedViewById(Resources.Id.shareTxt).setOnClickListener(this);
    findCachedViewById(Resources.Id.contactTxt).setOnClickListener(this);

    AdLoader.loadAd((AdView) findCachedViewById(Resources.Id.adView));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Without this, a later view hierarchy would be served cached views from the destroyed one.
    clearViewCache();
  }

  @Override
  public void onClick(View v) {
    // A null view gives a null id, which matches no branch, so the tap is ignored.
    Integer id = v != null ? v.getId() : null;

    if (id != null && id == R.id.manualTxt) {
      // Each branch needs the host activity; while the fragment is detached getActivity is null
      // and the tap does nothing.
      if (getActivity() != null) {
        startActivity(new Intent(getActivity(), ManualActivity.class));
      }
    } else if (id != null && id == R.id.likeTxt) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        ShareActions.INSTANCE.likeApp(activity);
      }
    } else if (id != null && id == R.id.shareTxt) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        ShareActions.INSTANCE.shareApp(activity);
      }
    } else if (id != null && id == R.id.contactTxt) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        ShareActions.INSTANCE.contactUs(activity);
      }
    }
  }

  public static final class Companion {

    private Companion() {}

    public final MoreFragment newInstance() {
      return new MoreFragment();
    }
  }
}
