/*
 * Adds nothing to BaseObservable; subclasses inherit its data-binding change notifications.
 */
package quaralix.esaipay.com.app.base.mvvm;

import androidx.databinding.BaseObservable;

public class BaseDataBindingVO extends BaseObservable {
}
