// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, Google Maven only):
// maps a layout (by id or by its root tag "layout/NAME_0") to the binding class made for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries whose layouts this one's bindings may meet. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
