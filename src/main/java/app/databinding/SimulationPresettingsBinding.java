/*
 * Abstract base binding for a presettings layout. It exposes three guidelines and an
 * UnscrollableViewpager as public final fields and keeps a SimulationPresettingsViewModel in a
 * protected field. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view it was given. Subclasses supply the model handling.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.simulator.configurator.SimulationPresettingsViewModel;
import com.galtezo.otto.fugensimulator.views.components.UnscrollableViewpager;

public abstract class SimulationPresettingsBinding extends ViewDataBinding {
    // views
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline bottomGuideline;
    public final UnscrollableViewpager settingsPager;
    // variables
    protected SimulationPresettingsViewModel presettingsModel;


    protected SimulationPresettingsBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount
        , Guideline topGuideline
        , Guideline middleGuideline
        , Guideline bottomGuideline
        , UnscrollableViewpager settingsPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.settingsPager = settingsPager;

    }
}
