/* Stand-in for ViewPager2's package-private scroll event adapter, which app.content2.AppDataHolder only holds. */
package androidx.viewpager2.widget;

public class c_2 {
}
