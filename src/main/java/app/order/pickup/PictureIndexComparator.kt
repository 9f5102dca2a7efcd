/*
 * Orders PictureListBean items by ascending index. For example, index 0 against 2 compares
 * negative, so 0 comes first.
 */
package app.order.pickup

import java.util.Comparator
import quaralix.esaipay.com.app.bean.param.PictureListBean

/**
 * 图片按index进行排序
 */
class PictureIndexComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as PictureListBean).index,
            (second as PictureListBean).index
        )
    }
}
