// Stand-in for JBuilder's XYConstraints (com.borland.jbcl.layout), which no registry serves:
// the position and size of one component in an XYLayout.
package aldalio;

public class XYConstraints {
	int x, y, width, height;

	public XYConstraints(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
