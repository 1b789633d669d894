/*
 * Drives a WaveView's wave animation from a single water level. initWave maps the level to a
 * clamped fill ratio and a matching amplitude, then starts two endless animators together, one
 * scrolling the wave and one swelling its height. start re-shows the wave and restarts the last
 * set, and cancel ends it. Before initWave, start only sets the show flag and cancel does nothing.
 */
package com.evnorex.lkt_projectnew.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 波浪动画辅助类
 */
public class WaveHelper {
    /**
     * The water level that maps to a ratio of 1 before clamping.
     */
    public static final float REFERENCE_HEIGHT = 500.0f;
    private static final float AMPLITUDE_SCALE = 0.06f;
    private static final float MIN_AMPLITUDE = 0.01f;
    private AnimatorSet animatorSet;
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = MIN_AMPLITUDE;
    private WaveView waveView;

    public WaveHelper(WaveView waveView) {
        this.waveView = waveView;
    }

    public void start() {
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public void initWave(float waterLevel) {
        this.waterLevelRatio = toWaterLevelRatio(waterLevel);
        this.amplitudeRatio = calculateAmplitudeRatio();
        startAnimations();
    }

    private void startAnimations() {
        List<Animator> animators = new ArrayList<>();
        //波纹动画
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(Animation.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);
        //波浪高度动画
        waveView.setWaterLevelRatio(waterLevelRatio);
        // Swells from the minimum to the computed amplitude and, with REVERSE, back again, 1.5 s
        // each way.
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", MIN_AMPLITUDE, amplitudeRatio);
        amplitudeAnim.setRepeatCount(Animation.INFINITE);
        amplitudeAnim.setRepeatMode(ObjectAnimator.REVERSE);
        amplitudeAnim.setDuration(1500);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);
        // The previous set is stopped, so only one wave runs and cancel() reaches it.
        if (animatorSet != null)
            animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    private float toWaterLevelRatio(float waterLevel) {
        // For example, 200 gives 0.4; 10 gives 0.02, clamped to 0.05; 600 gives 1.2, clamped to
        // 0.95. It also writes the field, which initWave assigns again.
        waterLevelRatio = waterLevel / REFERENCE_HEIGHT;
        waterLevelRatio = waterLevelRatio < 0.05f ? 0.05f : (waterLevelRatio > 0.95f ? 0.95f : waterLevelRatio);
        return waterLevelRatio;
    }

    private float calculateAmplitudeRatio() {
        // Amplitude grows with the distance from the nearer of empty or full: 0.4 gives
        // 0.4×0.06+0.01=0.034, 0.8 gives 0.2×0.06+0.01=0.022, and the peak is 0.04 at 0.5.
        if (waterLevelRatio > 0.5f) {
            return (1 - waterLevelRatio) * AMPLITUDE_SCALE + MIN_AMPLITUDE;
        }
        return waterLevelRatio * AMPLITUDE_SCALE + MIN_AMPLITUDE;
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }
}
