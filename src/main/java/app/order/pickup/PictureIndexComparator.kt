package app.order.pickup

import java.util.Comparator
import quaralix.esaipay.com.app.bean.param.PictureListBean

/**
 * 图片按index进行排序
 */
class PictureIndexComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast to PictureListBean; any other element type throws
     * ClassCastException.
     */
    override fun compare(p0: T, p1: T): Int {
        return compareValues(
            (p0 as PictureListBean).index,
            (p1 as PictureListBean).index
        )
    }
}
