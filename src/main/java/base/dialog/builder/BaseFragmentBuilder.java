package base.dialog.builder;

import android.content.Context;
import android.os.Bundle;

import base.dialog.BaseFragmentInterface;

/**
 * Builder of the app's dialogs. A builder overrides build() or createFragment(); the arguments
 * put into bundle go to the fragment when it has none of its own.
 */
public abstract class BaseFragmentBuilder<T extends BaseFragmentBuilder<T>> {
    public final Context context;
    public final Bundle bundle = new Bundle();

    public BaseFragmentBuilder(Context context) {
        this.context = context;
    }

    public BaseFragmentInterface createFragment() {
        throw new IllegalStateException(getClass().getName() + " overrides neither build() nor createFragment()");
    }

    public BaseFragmentInterface build() {
        BaseFragmentInterface fragment = createFragment();
        if (fragment.getArguments() == null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public BaseFragmentInterface create() {
        return build();
    }
}
