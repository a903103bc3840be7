/*
 * Abstract data-binding holder for the basket bookmarks layout. It keeps final references to the
 * title text and the bookmark list, which a generated subclass passes to the constructor, and a
 * protected BookmarksViewModel that the subclass sets and binds from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.ui.productbasket.basket.BookmarksViewModel;

public abstract class BasketBookmarksBinding extends ViewDataBinding {

    public final TextView titleText;

    public final RecyclerView bookmarkList;

    protected BookmarksViewModel viewModel;

    protected BasketBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView bookmarkList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bookmarkList = bookmarkList;
    }

}
