// Stand-in for me.crosswall.lib:coverflow (not served), not the real library: a page transformer
// that shrinks the side pages and pulls them in by the pager margin.
package me.crosswall.lib.coverflow;

import androidx.viewpager.widget.ViewPager;

/**
 * Sets a transformer on the pager that shrinks each page by its offset from centre and shifts it
 * by margin plus space.
 */
public class CoverFlow {
    private CoverFlow(Builder b) {
        b.viewPager.setPageTransformer(false, (page, position) -> {
            if (b.scale != 0f) {
                float s = Math.max(0f, Math.min(1f, 1 - Math.abs(position * b.scale)));
                page.setScaleX(s);
                page.setScaleY(s);
            }
            if (b.pagerMargin != 0f) {
                page.setTranslationX(position * (b.pagerMargin + b.spaceSize));
            }
        });
    }

    public static class Builder {
        private ViewPager viewPager;
        private float scale;
        private float pagerMargin;
        private float spaceSize;

        public Builder with(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder pagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        public Builder spaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
