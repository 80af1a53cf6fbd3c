/*
 * Shows a three-column grid of nine whistle items above an ad, backed by a WhistleAdapter tagged
 * "whistle". onActivityCreated rebuilds the list from hz mipmap pairs and raw sounds, binds the
 * adapter and layout manager to the RecyclerView, and sets the list as the adapter's data.
 * setUserVisibleHint calls clearSounds on the adapter each time the fragment becomes hidden.
 * onDestroyView drops the cached views, while the list and the adapter persist with the fragment.
 */
package com.coder.dogwhistle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coder.dogwhistle.R;
import com.coder.dogwhistle.Resources;
import com.coder.dogwhistle.adapter.WhistleAdapter;
import com.coder.dogwhistle.model.WhistleItem;
import com.coder.dogwhistle.util.AdLoader;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WhistleFragment extends Fragment {

  public static final Companion Companion = new Companion();
  private HashMap<Integer, View> viewCache;
  /**
   * Field-level, so it survives view recreation and must be reset before it is refilled.
   */
  private List<WhistleItem> whistles = new ArrayList<>();
  /**
   * Exists from construction onward, so a visibility callback arriving before onActivityCreated
   * still has an adapter to call.
   */
  private WhistleAdapter adapter = new WhistleAdapter("whistle");

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_whistle, container, false);
  }

  public void clearViewCache() {
    HashMap<Integer, View> cache = viewCache;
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
    if (view == null) {
      View root = getView();
      // With no view yet, or after it is destroyed, lookups return null and nothing is cached.
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      // A null result is stored but acts as a miss on the next get, so that id is looked up again.
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Without this clear, a second onActivityCreated on the same instance would append another
    // nine items, giving eighteen.
    whistles.clear();
    whistles.add(
      new WhistleItem(R.mipmap.hz_six, R.mipmap.hz_six_chenked, R.raw.sixkhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_eight, R.mipmap.hz_eight_chenked, R.raw.eightkhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_ten, R.mipmap.hz_ten_chenked, R.raw.telewkhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_twelve, R.mipmap.hz_twelve_chenked, R.raw.twelvekhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_fourteen, R.mipmap.hz_fourteen_chenked, R.raw.fourteenkhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_sixteen, R.mipmap.hz_sixteen_chenked, R.raw.sixteenkhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_eighteen, R.mipmap.hz_eighteen_chenked, R.raw.eighteenkhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_twenty, R.mipmap.hz_twenty_chenked, R.raw.twtykhz)
    );
    whistles.add(
      new WhistleItem(R.mipmap.hz_twenty_two, R.mipmap.hz_twenty_two_chenked, R.raw.twty_twokhz)
    );

    // Initialize recycler view.
    RecyclerView recyclerView = (RecyclerView) findCachedViewById(Resources.Id.recyclerView);
    recyclerView.setAdapter(adapter);
    // The grid spans three columns, so the nine items fill three rows.
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

    // The adapter gets the fragment's own list object, the one cleared and refilled above.
    adapter.setNewData(whistles);

    AdLoader.loadAd((AdView) findCachedViewById(Resources.Id.adView));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    clearViewCache();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if (!isVisibleToUser) {
      // Nothing happens when the fragment becomes visible; only hiding it calls clearSounds.
      adapter.clearSounds();
    }
  }

  public static final class Companion {

    private Companion() {}

    public final WhistleFragment newInstance() {
      return new WhistleFragment();
    }
  }
}
