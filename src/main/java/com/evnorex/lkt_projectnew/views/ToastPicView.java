package com.evnorex.lkt_projectnew.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnorex.lkt_projectnew.R;

/**
 * Toast with an icon and a message from layout_toast_pic, shown centered on screen. Only instances
 * built by makeText have that view, so setIcon and setText throw on one created with the plain
 * constructor.
 */
public class ToastPicView extends Toast {
    public ToastPicView(Context context) {
        super(context);
    }

    /**
     * Make a centered toast from the icon-and-text layout.
     *
     * @param context  The context to use.
     * @param text     The text to show.  Can be formatted text.
     * @param duration How long to display the message.  Either {@link #LENGTH_SHORT} or
     *                 {@link #LENGTH_LONG}
     */
    @SuppressLint("InflateParams")
    public static ToastPicView makeText(Context context, CharSequence text, int duration) {
        ToastPicView result = new ToastPicView(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // It is inflated with no parent because the Toast itself will hold the view, which is why
        // the InflateParams lint warning is suppressed.
        View v = inflater.inflate(R.layout.layout_toast_pic, null);
        TextView tv = (TextView) v.findViewById(R.id.tips_msg);
        tv.setText(text);
        result.setView(v);
        // Zero x and y offsets keep the toast in the exact center.
        result.setGravity(Gravity.CENTER, 0, 0);

        result.setDuration(duration);

        return result;
    }

    /**
     * Make a centered toast with the text from a resource.
     *
     * @param context  The context to use.
     * @param resId    The resource id of the string resource to use.  Can be formatted text.
     * @param duration How long to display the message.  Either {@link #LENGTH_SHORT} or
     *                 {@link #LENGTH_LONG}
     * @throws Resources.NotFoundException if the resource can't be found.
     */
    public static ToastPicView makeText(Context context, int resId, int duration)
            throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    /**
     * Update the icon of a Toast that was previously created via
     * {@link #makeText(Context, CharSequence, int)}
     *
     * @param drawableId The new icon
     */
    public void setIcon(int drawableId) {
        // Both checks are needed: there may be no view at all, or a view that lacks the icon id.
        if (getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        ImageView icon = (ImageView) getView().findViewById(R.id.tips_icon);
        if (icon == null) {
            throw new RuntimeException(
                    "This Toast was not created with Toast.makeText()");
        }
        icon.setImageResource(drawableId);
    }

    /**
     * Update the text in a Toast that was previously created via
     * {@link #makeText(Context, CharSequence, int)}
     *
     * @param s The new text for the Toast.
     */
    @Override
    public void setText(CharSequence s) {
        if (getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        // The text id is looked up in the custom layout, not the standard Toast layout, which is
        // why this override is needed.
        TextView tv = (TextView) getView().findViewById(R.id.tips_msg);
        if (tv == null) {
            throw new RuntimeException(
                    "This Toast was not created with Toast.makeText()");
        }
        tv.setText(s);
    }
}
