/*
 * Scrolls the quality-assurance scroll view vertically to the top edge of the llBottomNo view and
 * resets the horizontal offset to zero.
 */
package app.ui.qualityassurance

import app.binding.QualityAssuranceBaseBinding
import quaralix.esaipay.com.app.ui.activity.quality_assurance.QualityAssuranceActivity

class ScrollToBottomRunnable(
    val host: QualityAssuranceActivity.QualityAssuranceScrollHost
): Runnable {
    override fun run() {
        val binding = host.getActivity().mViewBinding as QualityAssuranceBaseBinding
        val scrollView = binding.scrollView
        val llBottomNo = binding.llBottomNo
        scrollView.scrollTo(0, llBottomNo.top)

    }


}
