/*
 * Shows a full-screen, non-cancelable dialog during loading. Its text is a tip chosen by progress,
 * followed by the percent. setTips and setPercent both redraw the text, and the constructor draws
 * the first one as "0%".
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenlafen.demo444.databinding.SplashDialogBinding;

/**
 * The full-screen splash over the game while it loads: a logo and a tip with the percent loaded.
 */
public class SplashDialog extends Dialog {

    private final SplashDialogBinding binding;
    private String[] tips = new String[0];
    private int percent = 0;

    public SplashDialog(Context context) {
        // The fullscreen no-title theme makes the dialog cover the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        binding = SplashDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches cannot close it. Only dismissSplash does.
        setCancelable(false);
        showTips();
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        binding.tipsView.setTextColor(color);
    }

    public void setTips(String[] tips) {
        this.tips = tips;
        showTips();
    }

    public void setBackgroundColor(int color) {
        binding.getRoot().setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        showTips();
    }

    public void showTextInfo(boolean show) {
        binding.tipsView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The tips take turns as loading goes on.
     */
    private void showTips() {
        // With three tips, 50 gives 50*3/100 = 1, so tips[1] shows. 100 gives 3, which is capped
        // to index 2, and a negative percent is treated as 0. With no tips, only "50%" is shown.
        String tip = tips.length == 0 ? "" : tips[Math.min(tips.length - 1, Math.max(0, percent) * tips.length / 100)] + " ";
        binding.tipsView.setText(tip + percent + "%");
    }
}
