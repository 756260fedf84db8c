// Stand-in for the androidx data binding runtime, which no registry here serves: the default
// binding component, and the mapper from a layout to its binding that the data binding compiler
// generates for the app (DataBinderMapperImpl, in the app's sources).
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();
    /**
     * Always null here, because this class lacks the library's setDefaultComponent setter.
     */
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
