// Stand-in for MagicIndicator (not served by any registry): hands a selection made outside a ViewPager to the indicators.
package net.lucode.hackware.magicindicator;

import java.util.Arrays;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> mIndicators;

    public FragmentContainerHelper(MagicIndicator... indicators) {
        mIndicators = Arrays.asList(indicators);
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageSelected(selectedIndex);
        }
    }
}
