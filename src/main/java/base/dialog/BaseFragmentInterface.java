package base.dialog;

import kale.ui.view.dialog.BaseCustomDialog;

/**
 * The dialog fragment type the app's dialog builders hand back (a custom-layout EasyDialog).
 */
public abstract class BaseFragmentInterface extends BaseCustomDialog {
}
