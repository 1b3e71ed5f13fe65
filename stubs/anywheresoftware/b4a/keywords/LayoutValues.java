// Stand-in for the B4A runtime library: a screen's size and scale, as the designer scripts see it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
