// Stand-in for AndPermission's Option: the kinds of request available for a context.
package com.yanzhenjie.permission;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

public interface Option {
    RuntimeOption runtime();
}
