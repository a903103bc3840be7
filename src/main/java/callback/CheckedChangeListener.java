package callback;

import android.widget.CompoundButton;

/**
 * A binding's checked-change listener: hands the change to the binding with the number of the
 * view's callback, so that one binding can serve several compound buttons.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final Listener listener;
    private final int sourceId;

    public CheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(sourceId, buttonView, isChecked);
    }

    public interface Listener {
        void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
