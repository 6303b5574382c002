/*
 * Binds a text screen whose only live behavior is a back image: a click on it calls closeScreen on
 * the activity that setActivity stored. The constructor fills five binding slots, places the three
 * title and content text views through idMap, and calls invalidateAll so the first executeBindings
 * pass attaches the click listener. No LiveData is observed, so nothing but a full rebind gives
 * executeBindings work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import client.comm.baoding.ui.TextContentActivity;

import com.weltario.xipinpuzi.R;

public class TextContentBinding2 extends TextContentBinding
		implements ClickHandler.Listener {

	public static final SparseIntArray idMap = new SparseIntArray();
	// views
	public final LinearLayout rootLayout;
	// click listeners
	public final View.OnClickListener clickListener;
	// Dirty flags: 0x1 activity, 0x2 full rebind
	public long dirtyFlags = 0xffffffffffffffffL;

	static {
		// The values are slot indexes in the bindings array; 0 and 1 are left for the root layout
		// and the image, which the constructor reads from those slots.
		idMap.put(R.id.tv_title, 2);
		idMap.put(R.id.tv_content_title, 3);
		idMap.put(R.id.tv_content, 4);
	}

	public TextContentBinding2(DataBindingComponent bindingComponent, View root) {
		// 5 is the slot count, one more than the highest index, 4, used in idMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
	}

	public TextContentBinding2(DataBindingComponent bindingComponent, View root,
								Object[] bindings) {
		// No LiveData is registered, so onFieldChange() has nothing to dispatch. bindings[4], [3]
		// and [2] are tv_content, tv_content_title and tv_title, as mapped in idMap.
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
		);
		this.image.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ClickHandler(this, 1);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void setActivity(TextContentActivity activity) {
		this.activity = activity;
		synchronized (this) {
			// Bit 0x1 is never tested in executeBindings(), because onClick reads this.activity when
			// clicked.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (61 == variableId) {
			setActivity((TextContentActivity) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit executeBindings tests, so assigning it makes the next pass set
			// the image listener again.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final void onClick(int _internalCallbackViewIndex, View viewArg) {
		// activity
		TextContentActivity activity = this.activity;
		// activity != null
		boolean activityJavaLangObjectNull = (activity) != (null);
		// The click index is ignored because clickListener is the one ClickHandler; a null
		// activity makes the click do nothing.
		if (activityJavaLangObjectNull) {
			activity.closeScreen();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 0x2L) != 0L) {
			this.image.setOnClickListener(clickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,
					 int _internalCallbackFieldId) {
		return false;
	}
}
