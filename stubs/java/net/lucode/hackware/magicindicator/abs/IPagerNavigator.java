package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): what a navigator inside a
 * MagicIndicator is told of the pager.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
