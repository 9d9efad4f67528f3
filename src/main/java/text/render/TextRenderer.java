/*
 * Contract for renderers that dispatch the lines of a list and apply a style to included layouts.
 */
package text.render;

import binding.IncludedLayouts;

import java.util.ArrayList;

public interface TextRenderer {

    void dispatchLines(GetPriceAlerts first, int index, ArrayList list, GetPriceAlerts second);

    void applyStyle(IncludedLayouts layouts, Object metrics);

}
