/*
 * A pager adapter base that seals the container-taking callbacks and sends them to shorter
 * abstract forms.
 */
package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter whose pages are removed by position and whose updates need no container.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract void destroyItem(int position, Object object);

    public abstract void finishUpdate();

    public abstract void setPrimaryItem(ViewGroup container, Object object);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The container is dropped; subclasses remove pages by position alone.
        destroyItem(position, object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The position is dropped; only the container and the page object go on.
        setPrimaryItem(container, object);
    }
}
