/*
 * Builds the list of selectable effects and turns each one into a tappable icon with a caption.
 * The constructor fills the list in display order. It adds a fixed base set, then one extra effect
 * when isGles3 is set, then either a larger set or a single MoreEffect, depending on a package
 * check and a rewarded-ad claim. addAllEffects inflates one view per entry. The click listeners
 * share selectedView, so at most one icon is highlighted and reported to the EffectListener host.
 */
package com.welvenor.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.welvenor.cartoon.EffectListener;
import com.welvenor.cartoon.RewardedAdManager;
import com.welvenor.cartoon.StringDecoder;
import com.welvenor.cartoon.UpgradeDialogHelper;
import com.gles.GlesStringDecoder;

import net.footej.camera.fc.R;

/**
 * 필터의 이름(title)과 아이콘 이미지를 가진다.
 */
public class EffectPanel {
    private LayoutInflater inflater;
    // 이펙트 리스트.
    ArrayList<FilterEffect> effects = new ArrayList<FilterEffect>();
    /**
     * The icon that is currently highlighted, or null when nothing is selected. Every click
     * listener reads and updates this same field.
     */
    ImageView selectedView = null;
    EffectListener listener;

    /**
     * Each effect, and so each filter object, is created here before anything is shown. List order
     * is the on-screen order.
     */
    public EffectPanel(Context context, boolean isVideo) {

        effects.add(new LivelyEffect(context));
        effects.add(new BloomEffect(context));
        effects.add(new CoalEffect(context));
        effects.add(new RichEffect(context));
        effects.add(new LuxEffect(context));
        effects.add(new ObamaEffect(context));
        effects.add(new FlowEffect(context));
        effects.add(new GrainEffect(context));
        effects.add(new OilEffect(context));
        effects.add(new PaintEffect(context));
        effects.add(new InkEffect(context));
        effects.add(new BoldEffect(context));
        effects.add(new DarkEffect(context));
        effects.add(new CartoonPlusEffect(context));
        effects.add(new ComicsEffect(context));
        effects.add(new SketchEffect(context));
        effects.add(new PixyEffect(context));
        effects.add(new StampEffect(context));
        effects.add(new RingoEffect(context));
        effects.add(new WatercolorEffect(context));
        effects.add(new SweetEffect(context));
        effects.add(new GrungeEffect(context));
        // ScribbleEffect is appended only when isGles3 is true.
        if (com.serenegiant.glutils.b.isGles3) {
            effects.add(new ScribbleEffect(context));
        }

        // Because || short-circuits, consumeReward is called only when the package check fails. A
        // true result from either check adds the whole extra set.
        if (isExpectedPackage(context)
                || RewardedAdManager.getInstance(context).consumeReward()) {
            effects.add(new CanvasEffect(context));
            effects.add(new GreyEffect(context));
            effects.add(new GroupEffect(context));
            effects.add(new OldTimerEffect(context));
            effects.add(new FrappaEffect(context));
            effects.add(new AmaroEffect(context));
            effects.add(new ToonEffect(context));
            effects.add(new LootEffect(context));
            effects.add(new ColorPencilEffect(context));
            effects.add(new PopEffect());
            effects.add(new StoryEffect(context));
            effects.add(new TintEffect(context));
            effects.add(new HatchEffect(context));
            effects.add(new ColorBalanceEffect(context));
            effects.add(new GradientEffect(context));
            effects.add(new CrazyEffect(context));
            effects.add(new CalmEffect(context));
            effects.add(new NoirEffect(context));
            effects.add(new DustEffect(context));
            effects.add(new PencilEffect(context));
            effects.add(new FabricEffect(context));
            effects.add(new SapilaEffect(context));
        } else {
            // Otherwise a single MoreEffect entry takes the place of the whole extra set.
            effects.add(new MoreEffect(context));
        }

        // The host context must implement EffectListener, or this cast throws ClassCastException
        // during construction.
        listener = (EffectListener) context;
        // The service name comes from StringDecoder, and the result is cast to LayoutInflater for
        // later use in addEffectView.
        inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.decodeString(""));
    }


    /**
     * Compares the application package name with the string from GlesStringDecoder. equals is
     * called on the package name, so a null from the decoder gives false.
     */
    private boolean isExpectedPackage(Context context) {
        return context.getApplicationContext().getPackageName().equals(GlesStringDecoder.decodeString(""));

    }

    /**
     * Appends one view per effect in list order. Nothing clears the layout first, so a second call
     * adds the icons again.
     */
    public void addAllEffects(LinearLayout layout) {
        for (FilterEffect i : effects) {
            addEffectView(layout, i);
        }


    }

    public void addEffectView(final LinearLayout layout, final FilterEffect effect) {

        // The view is inflated with attachToRoot set to false, so the strip supplies its layout
        // params without adding it yet. It is added explicitly at the end of this method.
        View view = inflater.inflate(R.layout.action_layout, layout, false);
        final ImageView imageView = view.findViewById(R.id.menuImage);
        final TextView textView = view.findViewById(R.id.textfilter);
        textView.setText(effect.getTitle());
        imageView.setImageResource(effect.getIconRes());

        imageView.setClickable(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A title equal to the checked literal marks a locked entry. Tapping it opens the
                // upgrade dialog and leaves the current selection and highlight untouched.
                if (effect.getTitle().equals("")) {
                    UpgradeDialogHelper.showUpgradeDialog(v.getContext());
                } else {
                    // The previous highlight is reset to black before either branch below runs.
                    if (selectedView != null) {
                        selectedView.setBackgroundColor(0xFF000000);
                    }
                    // Tapping the highlighted icon again deselects it: a new NoneEffect is
                    // reported and selectedView is cleared.
                    if (selectedView == v) {
                        listener.onEffectSelected(new NoneEffect());
                        selectedView = null;
                    } else {
                        // Otherwise the tapped effect is reported, and its icon becomes the
                        // highlighted selection.
                        listener.onEffectSelected(effect);
                        selectedView = (ImageView) v;
                        selectedView.setBackgroundColor(0xFFD9EB10);
                    }


                }
            }
        });
        // Inserting at getChildCount() places the view after all existing children, which is the
        // same as appending it.
        layout.addView(view, layout.getChildCount());

    }
}
