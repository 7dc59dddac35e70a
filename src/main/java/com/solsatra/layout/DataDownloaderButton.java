package com.solsatra.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.solsatra.android.GAND.GloftD4HP.R;

/**
 * Every constructor calls loadTypeface after super, so the font applies however the button is
 * created.
 */
public class DataDownloaderButton extends Button {

    /**
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    private DataDownloaderButton(final Context context) {
        super(context);
        loadTypeface();
    }

    /*
     * Creates a DataDownloaderButton from a .XML file
     */
    public DataDownloaderButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        loadTypeface();
    }

    /*
     * Creates a DataDownloaderButton from a .XML file and a style
     */
    public DataDownloaderButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        loadTypeface();
    }

    /*
     * Sets the typeface from the Assets folder, its path given by a string resource
     */
    private void loadTypeface() {
        // In a layout editor preview, the asset is not loaded and the default typeface stays.
        if (this.isInEditMode()) {
            return;
        }
        try {
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), this.getContext().getString(R.string.datadownloader_font));
            setTypeface(typeface);
        }
        catch (Exception exception) {
            // On any failure, such as a missing resource or font file, the typeface set by super
            // is kept.
            return;
        }
    }

}
