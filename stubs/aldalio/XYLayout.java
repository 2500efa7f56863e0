// Stand-in for JBuilder's XYLayout (com.borland.jbcl.layout), which no registry serves: an
// absolute layout that puts each component at its XYConstraints. A width or height of 0 or less
// in a constraint means the component's preferred size.
package aldalio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {
	private final Map<Component, XYConstraints> contraintes = new HashMap<Component, XYConstraints>();
	private int width, height;

	public void setWidth(int width) { this.width = width; }

	public void setHeight(int height) { this.height = height; }

	public void addLayoutComponent(Component comp, Object constraints) {
		if (constraints instanceof XYConstraints)
			contraintes.put(comp, (XYConstraints) constraints);
	}

	public void addLayoutComponent(String name, Component comp) {}

	public void removeLayoutComponent(Component comp) { contraintes.remove(comp); }

	private Dimension taille(Component comp, XYConstraints c) {
		Dimension pref = comp.getPreferredSize();
		return new Dimension(c.width > 0 ? c.width : pref.width, c.height > 0 ? c.height : pref.height);
	}

	public Dimension preferredLayoutSize(Container parent) {
		Insets in = parent.getInsets();
		int w = width, h = height;
		if (w <= 0 || h <= 0) {
			for (Component comp : parent.getComponents()) {
				XYConstraints c = contraintes.get(comp);
				if (c == null) continue;
				Dimension d = taille(comp, c);
				w = Math.max(w, c.x + d.width);
				h = Math.max(h, c.y + d.height);
			}
		}
		return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }

	public Dimension maximumLayoutSize(Container parent) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		for (Component comp : parent.getComponents()) {
			XYConstraints c = contraintes.get(comp);
			if (c == null) continue;
			Dimension d = taille(comp, c);
			comp.setBounds(in.left + c.x, in.top + c.y, d.width, d.height);
		}
	}

	public float getLayoutAlignmentX(Container target) { return 0.5f; }

	public float getLayoutAlignmentY(Container target) { return 0.5f; }

	public void invalidateLayout(Container target) {}
}
