package com.renbezo.zuo.constellation.view.constellation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: to be written
public class WaveProgressView extends View {

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress, int max) {
    }
}
