package com.coder.dogwhistle.adapter;

import androidx.f.a.d;
import androidx.f.a.i;
import androidx.f.a.m;

import java.util.List;

public final class FragmentsPagerAdapter extends m {

    private List<? extends d> mFragments;
    public FragmentsPagerAdapter(i fm) {
        super(fm);
    }

    public FragmentsPagerAdapter(i fm,List<? extends d> fragments){
        this(fm);
        this.mFragments = fragments;
    }

    @Override
    public d a(int position) {
        return mFragments.get(position);
    }

    @Override
    public int b() {
        return mFragments.size();
    }
}
