/*
 * Declares an abstract view binding with one card image view that holds a detail adapter and an
 * image URL as public fields, with no setters declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.ProductDetailAdapter;

public abstract class CardImageBinding extends ViewDataBinding {
    public final android.widget.ImageView imgCard;

    public ProductDetailAdapter mHandler;
    public String mImageUrl;

    public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard = imgCard;
    }
}
