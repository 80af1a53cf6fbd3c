/*
 * Shows a three-column grid of nine sound items above an ad. onActivityCreated refills the
 * whistles list, attaches the "teaser" WhistleAdapter to the RecyclerView and passes it the list.
 * setUserVisibleHint calls the adapter's clearSounds whenever the fragment is reported as not
 * visible to the user. The list and the adapter are fields, so they outlive a destroyed view,
 * while the view cache is emptied in onDestroyView.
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

public final class TeaserFragment extends Fragment {

  public static final Companion Companion = new Companion();
  private HashMap<Integer, View> viewCache;
  /**
   * Each entry pairs two mipmap images with one raw sound resource, and the list becomes the
   * adapter's data.
   */
  private List<WhistleItem> whistles = new ArrayList<>();
  /**
   * Built with the fragment rather than with its view, so setUserVisibleHint can reach it even
   * before any view exists, and the same instance is reattached when the view is recreated.
   */
  private WhistleAdapter adapter = new WhistleAdapter("teaser");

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
    // A view is cached only when getView is non-null; a null from findViewById is stored but reads
    // back as a miss, so it is searched again.
    if (view == null) {
      View root = getView();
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

    // The list lives as long as the fragment. Clearing it first keeps a second onActivityCreated
    // call from leaving eighteen items instead of nine.
    whistles.clear();
    whistles.add(
        new WhistleItem(R.mipmap.voice_cat, R.mipmap.voice_cat_chenked, R.raw.cat)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_dog_whine, R.mipmap.voice_dog_whine_chenked, R.raw.dog_whine)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_gun_battle, R.mipmap.voice_gun_battle_chenked, R.raw.gun_sound)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_hen, R.mipmap.voice_hen_chenked, R.raw.hen)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_howl, R.mipmap.voice_howl_chenked, R.raw.howl)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_knockedoor, R.mipmap.voice_knockedoor_chenked, R.raw.knock_door)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_open_door, R.mipmap.voice_opendoor_chenked, R.raw.open_door)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_siren, R.mipmap.voice_siren_chenked, R.raw.tornado)
    );
    whistles.add(
        new WhistleItem(R.mipmap.voice_ufo, R.mipmap.voice_ufo_chenked, R.raw.ufo)
    );

    // Initialize recycler view.
    RecyclerView recyclerView = (RecyclerView) findCachedViewById(Resources.Id.recyclerView);
    recyclerView.setAdapter(adapter);
    // Three columns over the nine items give three full rows.
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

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
      // Only the hidden case acts; becoming visible leaves the adapter untouched.
      adapter.clearSounds();
    }
  }

  public static final class Companion {

    private Companion() {}

    /**
     * Returns a new fragment with no arguments set.
     */
    public final TeaserFragment newInstance() {
      return new TeaserFragment();
    }
  }
}
