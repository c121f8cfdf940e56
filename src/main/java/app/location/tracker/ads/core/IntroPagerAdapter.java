/*
 * Pages a ViewPager through three fixed drawables. Each page is an ImageView created on demand,
 * added to the container and returned as its own key, then removed when the pager destroys it.
 */
package app.location.tracker.ads.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bralatra.locationtracker.livelocation.track.R;

/** The welcome pager: one image a page. */
public class IntroPagerAdapter extends PagerAdapter {

    public final int[] pages = {R.drawable.intro_page_1, R.drawable.intro_page_2, R.drawable.intro_page_3};
    public final Context context;

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view itself, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        // CENTER_CROP fills the page and crops whatever overflows, keeping the aspect ratio.
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
