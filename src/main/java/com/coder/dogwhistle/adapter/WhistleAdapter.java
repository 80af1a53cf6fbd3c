/*
 * Binds sound items as square images and plays one sound at a time when an image is tapped. The
 * constructor picks one of two sets of nine raw clips by sound type and loads each under an index
 * equal to an item position, so position doubles as the sound slot. Tapping a playing item stops
 * it. Tapping another item stops the current stream, starts the new one, records its stream id and
 * logs an event. Each change refreshes all rows so the selected image follows the playing
 * position.
 */
package com.coder.dogwhistle.adapter;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coder.dogwhistle.App;
import com.coder.dogwhistle.R;
import com.coder.dogwhistle.model.WhistleItem;
import com.coder.dogwhistle.util.EventLogger;
import com.coder.dogwhistle.util.SoundPlayer;
import com.theophrast.ui.widget.SquareImageView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WhistleAdapter extends BaseQuickAdapter<WhistleItem,BaseViewHolder> {

    // adapter position -> id of the stream playing for it
    private Map<Integer,Integer> selectedPositions = new LinkedHashMap<>();
    private SoundPlayer mSoundPlayer;
    private String mSoundType = "";

    /**
     * Any value other than "whistle" selects the second set of nine clips.
     */
    public WhistleAdapter(String  soundType) {
        super(R.layout.layout_whistle_item);
        this.mSoundType = soundType;
        if ("whistle".equals(mSoundType)) {
            // Slot indices 0 to 8 are the values play later receives as item positions.
            this.mSoundPlayer = new SoundPlayer(9, AudioManager.STREAM_MUSIC)
                    .load(App.Companion.getInstance(), 0, R.raw.sixkhz)
                    .load(App.Companion.getInstance(), 1, R.raw.eightkhz)
                    .load(App.Companion.getInstance(), 2, R.raw.telewkhz)
                    .load(App.Companion.getInstance(), 3, R.raw.twelvekhz)
                    .load(App.Companion.getInstance(), 4, R.raw.fourteenkhz)
                    .load(App.Companion.getInstance(), 5, R.raw.sixteenkhz)
                    .load(App.Companion.getInstance(), 6, R.raw.eighteenkhz)
                    .load(App.Companion.getInstance(), 7, R.raw.twtykhz)
                    .load(App.Companion.getInstance(), 8, R.raw.twty_twokhz);
        } else {
            this.mSoundPlayer = new SoundPlayer(9, AudioManager.STREAM_MUSIC).load(App.Companion.getInstance(), 0, R.raw.cat)
                    .load(App.Companion.getInstance(), 1, R.raw.dog_whine)
                    .load(App.Companion.getInstance(), 2, R.raw.gun_sound)
                    .load(App.Companion.getInstance(), 3, R.raw.hen)
                    .load(App.Companion.getInstance(), 4, R.raw.howl)
                    .load(App.Companion.getInstance(), 5, R.raw.knock_door)
                    .load(App.Companion.getInstance(), 6, R.raw.open_door)
                    .load(App.Companion.getInstance(), 7, R.raw.tornado)
                    .load(App.Companion.getInstance(), 8, R.raw.ufo);
        }
    }

    /**
     * Stops each recorded stream, forgets it and redraws so every item shows its normal image.
     * With nothing playing it only redraws.
     */
    public void clearSounds() {
        for (Map.Entry<Integer,Integer> entry : selectedPositions.entrySet()) {
            mSoundPlayer.stop(entry.getValue());
            selectedPositions.remove(entry.getKey());
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, WhistleItem item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper,WhistleItem item) {
        final SquareImageView whistleImg = (SquareImageView) helper.getView(R.id.whistleImg);
        // The position is captured at bind time for the listener. Every click ends in
        // notifyDataSetChanged, which rebinds the rows and captures their positions again.
        final int position = helper.getLayoutPosition();
        // An item counts as selected when a stream id is recorded for its position. For example,
        // after tapping item 3 the map holds 3 mapped to that stream id, and only row 3 shows its
        // selected image.
        whistleImg.setImageResource (selectedPositions.containsKey(position) ? item.getSelectedImage() : item.getImage());
        whistleImg.setOnClickListener (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (selectedPositions.containsKey(position)) {
                    Integer streamId = selectedPositions.get(position);
                    if (streamId != null) {
                        mSoundPlayer.stop(streamId);
                    }
                    selectedPositions.remove(position);
                } else {
                    // Any other playing stream is stopped before the new one starts.
                    for (Map.Entry<Integer,Integer> entry : selectedPositions.entrySet()) {
                        mSoundPlayer.stop(entry.getValue());
                        selectedPositions.remove(entry.getKey());
                    }
                    // The position is passed as the slot loaded in the constructor. The returned
                    // stream id is kept so the sound can be stopped later.
                    int streamId = mSoundPlayer.play(position, true);
                    selectedPositions.put(position, streamId);

                    Bundle bundle = new Bundle();
                    // The sound type serves as both event name and bundle key, with the tapped
                    // position as the value. For example, tapping item 2 in the whistle set logs
                    // event "whistle" with whistle set to 2.
                    bundle.putInt(mSoundType, position);
                    EventLogger.getInstance().logEvent(mSoundType, bundle);
                }
                // Every row is redrawn because the previously selected row also changes its image.
                notifyDataSetChanged();
            }
        });
    }



}
