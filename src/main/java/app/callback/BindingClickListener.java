package app.callback;

import android.view.View;

/**
 * A binding's click listener: hands the click to the binding with the number of the view's
 * callback, so that one binding can serve the clicks of several views.
 */
public final class BindingClickListener implements View.OnClickListener {

    private final ClickHandler handler;
    private final int sourceId;

    public BindingClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
