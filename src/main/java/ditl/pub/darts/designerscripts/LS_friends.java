/*
 * Positions a fixed set of named views inside a width × height area, with every placement taken
 * from percentages of that area or from sizes set earlier in the same method. Six large panels and
 * a set of header labels are placed by percentage, three panels are centred on the area's
 * midpoint, and four panels are then filled with rows or columns by one cell-and-gap rule. Two
 * strings, _cellsize and _gap, are recomputed before each grid and then reused for its members, so
 * every grid's recomputation must come before the placements that read it. Later sections read
 * back the sizes of views set earlier, so sections cannot be reordered freely.
 */
package ditl.pub.darts.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds one static layout routine and no state; everything it computes lives in locals and in the
 * views it positions.
 */
public class LS_friends {
	/**
	 * Every name looked up here must be a key of views, because each lookup is dereferenced at
	 * once through .vw without a check. width and height are the area in pixels that all
	 * percentages refer to, and scale multiplies only the cap and minimum gap used by the grids.
	 */
	public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map CustomHeights, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// The rate is set before scaleAll so that the library scales the whole map with it; the
		// placements below then overwrite position and size for the views they name.
		LayoutBuilder.setScaleRate(0.3);
		// Views whose width or height is never assigned below, such as the three centred panels,
		// keep the size they have after this call, and the centring code reads that size back.
		LayoutBuilder.scaleAll(views);

		// Percent placement: edges are (int)(p / 100 × size), and a size is the truncated
		// difference of two edges. With height 1920, pnltop's top is (int)38.4 = 38 and its height
		// is (int)(729.6 − 38.4) = 691, so its bottom lands at 729 rather than 729.6.
		views.get("pnltop").vw.setLeft((int)(0d / 100 * width));
		views.get("pnltop").vw.setWidth((int)((50d / 100 * width) - (0d / 100 * width)));
		views.get("pnltop").vw.setTop((int)(2d / 100 * height));
		views.get("pnltop").vw.setHeight((int)((38d / 100 * height) - (2d / 100 * height)));
		// panel4 takes the left quarter from 35% to 98% of the height. Its height is read back
		// later to size the five rows of the first score column.
		views.get("panel4").vw.setLeft((int)(0d / 100 * width));
		views.get("panel4").vw.setWidth((int)((25d / 100 * width) - (0d / 100 * width)));
		views.get("panel4").vw.setTop((int)(35d / 100 * height));
		views.get("panel4").vw.setHeight((int)((98d / 100 * height) - (35d / 100 * height)));
		// pnlawayscr takes the second quarter, 25% to 50% of the width, over the same vertical
		// band as panel4. Its height later drives the second five-row grid.
		views.get("pnlawayscr").vw.setLeft((int)(25d / 100 * width));
		views.get("pnlawayscr").vw.setWidth((int)((50d / 100 * width) - (25d / 100 * width)));
		views.get("pnlawayscr").vw.setTop((int)(35d / 100 * height));
		views.get("pnlawayscr").vw.setHeight((int)((98d / 100 * height) - (35d / 100 * height)));
		// pnlplayers covers the right column from 51% to 98% of the width and the top half of the
		// height. Its height later feeds the nine-row grid.
		views.get("pnlplayers").vw.setLeft((int)(51d / 100 * width));
		views.get("pnlplayers").vw.setWidth((int)((98d / 100 * width) - (51d / 100 * width)));
		views.get("pnlplayers").vw.setTop((int)(0d / 100 * height));
		views.get("pnlplayers").vw.setHeight((int)((50d / 100 * height) - (0d / 100 * height)));
		// panel2 shares pnlplayers' horizontal span and fills 51% to 98% of the height. Both its
		// width and its height are read back later, to build a three-column by five-row keypad.
		views.get("panel2").vw.setLeft((int)(51d / 100 * width));
		views.get("panel2").vw.setWidth((int)((98d / 100 * width) - (51d / 100 * width)));
		views.get("panel2").vw.setTop((int)(51d / 100 * height));
		views.get("panel2").vw.setHeight((int)((98d / 100 * height) - (51d / 100 * height)));
		// Centring: left = width / 2 − viewWidth / 2. getWidth() returns an int, so the half is an
		// integer division. With width 1080 and a panel 601 wide, 540 − 300 = 240. This panel's
		// size is not set in this method, so it comes from the scaling step.
		views.get("pnlnumplayers").vw.setLeft((int)(50d / 100 * width - views.get("pnlnumplayers").vw.getWidth() / 2));
		views.get("pnlnumplayers").vw.setTop((int)(50d / 100 * height - views.get("pnlnumplayers").vw.getHeight() / 2));
		// Same centring rule as above, horizontally and vertically, applied to a second panel
		// whose size also comes from the scaling step.
		views.get("pnlplayersname").vw.setLeft((int)(50d / 100 * width - views.get("pnlplayersname").vw.getWidth() / 2));
		views.get("pnlplayersname").vw.setTop((int)(50d / 100 * height - views.get("pnlplayersname").vw.getHeight() / 2));
		// Third centred panel. All three share the same centre point, so they overlap fully when
		// their sizes match.
		views.get("pnlgameover").vw.setLeft((int)(50d / 100 * width - views.get("pnlgameover").vw.getWidth() / 2));
		views.get("pnlgameover").vw.setTop((int)(50d / 100 * height - views.get("pnlgameover").vw.getHeight() / 2));
		// Each value below is kept as a string made by BA.NumberToString and parsed back with
		// Double.parseDouble wherever it is used, so every grid formula works on doubles rebuilt
		// from these strings.
		String _fullwidth = BA.NumberToString((100d / 100 * width));
		// The cell cap grows with scale: at scale 2 no cell may exceed 500 pixels, and when the
		// cap applies the leftover length goes into the gaps.
		String _maxcellsize = BA.NumberToString((scale * 250d));
		// The minimum gap also grows with scale, 10 pixels at scale 2. It is subtracted from each
		// slot before the cap is applied.
		String _mingap = BA.NumberToString((scale * 5d));
		// Grid rule for n equal cells along a length L: cell = min(L / n − mingap, maxcell). With
		// L 1080, n 5 and scale 1, cell = min(216 − 5, 250) = 211. If L is at most n × mingap, the
		// cell comes out zero or negative.
		String _cellsize = BA.NumberToString(Math.min((Double.parseDouble(_fullwidth) / Double.parseDouble("5")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		// gap = (L − n × cell) / n, so n cells plus n gaps fill L exactly. Continuing the example,
		// gap = (1080 − 1055) / 5 = 5. Each grid below places item i at (i + 0.5) × gap + i ×
		// cell, leaving half a gap at both ends.
		String _gap = BA.NumberToString((((Double.parseDouble(_fullwidth) - (Double.parseDouble("5") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("5"))));
		// The two header labels split the left half into quarters, 0–25% and 25–50%. Their
		// vertical extents are set a few lines further down.
		views.get("lbltitleh").vw.setLeft((int)(0d / 100 * width));
		views.get("lbltitleh").vw.setWidth((int)((25d / 100 * width) - (0d / 100 * width)));
		views.get("lblcurrentscoreh").vw.setLeft((int)(25d / 100 * width));
		views.get("lblcurrentscoreh").vw.setWidth((int)((50d / 100 * width) - (25d / 100 * width)));
		// This label spans 1% to 49% of the width across the 1% to 5% band at the top, just above
		// the 6% to 19% header band.
		views.get("lblactiveplayer").vw.setLeft((int)(1d / 100 * width));
		views.get("lblactiveplayer").vw.setWidth((int)((49d / 100 * width) - (1d / 100 * width)));
		views.get("lblactiveplayer").vw.setTop((int)(1d / 100 * height));
		views.get("lblactiveplayer").vw.setHeight((int)((5d / 100 * height) - (1d / 100 * height)));
		// Both header labels get the same 6% to 19% band, so they sit side by side in one row.
		views.get("lbltitleh").vw.setTop((int)(6d / 100 * height));
		views.get("lbltitleh").vw.setHeight((int)((19d / 100 * height) - (6d / 100 * height)));
		views.get("lblcurrentscoreh").vw.setTop((int)(6d / 100 * height));
		views.get("lblcurrentscoreh").vw.setHeight((int)((19d / 100 * height) - (6d / 100 * height)));
		// This label spans 20% to 24% of the height, the band between the header row and the row
		// of current values.
		views.get("lblcurrtitle").vw.setTop((int)(20d / 100 * height));
		views.get("lblcurrtitle").vw.setHeight((int)((24d / 100 * height) - (20d / 100 * height)));
		views.get("lblcurrtitle").vw.setLeft((int)(1d / 100 * width));
		views.get("lblcurrtitle").vw.setWidth((int)((49d / 100 * width) - (1d / 100 * width)));
		// Row at 25% to 32% of the height. It holds four labels, placed at 1–14%, 15–24%, 26–41%
		// and 42–50% of the width, so each pair stays inside its own quarter.
		views.get("lblcurrent1").vw.setTop((int)(25d / 100 * height));
		views.get("lblcurrent1").vw.setHeight((int)((32d / 100 * height) - (25d / 100 * height)));
		views.get("lblcurrent2").vw.setTop((int)(25d / 100 * height));
		views.get("lblcurrent2").vw.setHeight((int)((32d / 100 * height) - (25d / 100 * height)));
		// The first label of each pair starts 1% inside its quarter.
		views.get("lblcurrent1").vw.setLeft((int)(1d / 100 * width));
		views.get("lblcurrent1").vw.setWidth((int)((14d / 100 * width) - (1d / 100 * width)));
		views.get("lblcurrent2").vw.setLeft((int)(26d / 100 * width));
		views.get("lblcurrent2").vw.setWidth((int)((41d / 100 * width) - (26d / 100 * width)));
		// The two score labels take the same vertical band as their neighbours. Only their left
		// edges and widths differ.
		views.get("lblcurrscore2").vw.setTop((int)(25d / 100 * height));
		views.get("lblcurrscore2").vw.setHeight((int)((32d / 100 * height) - (25d / 100 * height)));
		views.get("lblcurrscore1").vw.setTop((int)(25d / 100 * height));
		views.get("lblcurrscore1").vw.setHeight((int)((32d / 100 * height) - (25d / 100 * height)));
		views.get("lblcurrscore1").vw.setLeft((int)(15d / 100 * width));
		views.get("lblcurrscore1").vw.setWidth((int)((24d / 100 * width) - (15d / 100 * width)));
		views.get("lblcurrscore2").vw.setLeft((int)(42d / 100 * width));
		views.get("lblcurrscore2").vw.setWidth((int)((50d / 100 * width) - (42d / 100 * width)));
		// First use of the grid rule: five rows along panel4's height, read back here after it was
		// set above. With height 1000 and scale 2, panel4 is 630 tall, so cell = min(126 − 10,
		// 500) = 116.
		_cellsize = BA.NumberToString(Math.min((views.get("panel4").vw.getHeight() / Double.parseDouble("5")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		// gap = (630 − 5 × 116) / 5 = 10 for that example. Rows then start at 5, 131, 257, 383 and
		// 509, each 116 tall, leaving 5 pixels below the last.
		_gap = BA.NumberToString((((views.get("panel4").vw.getHeight() - (Double.parseDouble("5") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("5"))));
		// Row 0 of the first column: top is half a gap, 0.5 × 10 = 5 in the running example.
		views.get("scorepnl1").vw.setTop((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		// Height is written as bottom minus top of the slot, which reduces to one cell, truncated
		// to int: 116 in the example.
		views.get("scorepnl1").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		// These two labels start at 0 and stretch to half a gap plus one cell, 5 + 116 = 121 in
		// the example, so they reach the bottom of the first slot rather than only covering the
		// cell.
		views.get("h1s").vw.setTop((int)(0 * (Double.parseDouble(_cellsize))));
		views.get("h1s").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (0 * (Double.parseDouble(_cellsize)))));
		views.get("h1t").vw.setTop((int)(0 * (Double.parseDouble(_cellsize))));
		views.get("h1t").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (0 * (Double.parseDouble(_cellsize)))));
		// The truncated int height actually applied to h1s is captured here. Every later h-row
		// label derives its top and height from this single number, not from the grid.
		String _h1sheight = BA.NumberToString(views.get("h1s").vw.getHeight());
		// Row 1 follows the same slot formula with i = 1: 1.5 × 10 + 116 = 131 in the example.
		views.get("scorepnl2").vw.setTop((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("scorepnl2").vw.setHeight((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		// Row label n gets top n − 1 and height h1sheight − (n − 1), so its bottom edge always
		// stays at h1sheight. For row 2 with h1sheight 121, the top is 1 and the height is 120.
		views.get("h2s").vw.setTop(1);
		// Subtracting the same offset that the top was moved by keeps the bottom fixed. Changing
		// one without the other shifts that bottom edge.
		views.get("h2s").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 1));
		views.get("h2t").vw.setTop(1);
		views.get("h2t").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 1));
		// Row 2: 2.5 × gap + 2 × cell, which is 257 in the running example.
		views.get("scorepnl3").vw.setTop((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("scorepnl3").vw.setHeight((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		// Offset 2, so the height is h1sheight − 2 and the bottom again stays at h1sheight.
		views.get("h3s").vw.setTop(2);
		views.get("h3s").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 2));
		views.get("h3t").vw.setTop(2);
		views.get("h3t").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 2));
		// Row 3 of five: 3.5 × gap + 3 × cell, which is 383 in the example.
		views.get("scorepnl4").vw.setTop((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("scorepnl4").vw.setHeight((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + ((3 + 1) * (Double.parseDouble(_cellsize)))) - (((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		// Offset 3 for the fourth pair, again keeping the bottom at h1sheight.
		views.get("h4s").vw.setTop(3);
		views.get("h4s").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 3));
		views.get("h4t").vw.setTop(3);
		views.get("h4t").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 3));
		// Last row, i = 4. Its bottom is 4.5 × gap + 5 × cell, which leaves exactly half a gap
		// before panel4's height.
		views.get("scorepnl5").vw.setTop((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("scorepnl5").vw.setHeight((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + ((4 + 1) * (Double.parseDouble(_cellsize)))) - (((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		// Offset 4 for the fifth pair, the largest shift used by this column.
		views.get("h5s").vw.setTop(4);
		views.get("h5s").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 4));
		views.get("h5t").vw.setTop(4);
		views.get("h5t").vw.setHeight((int)((Double.parseDouble(_h1sheight)) - 4));
		// Every row panel of this column spans 0% to 25% of the full width, the same span as
		// panel4.
		views.get("scorepnl1").vw.setLeft((int)(0d / 100 * width));
		views.get("scorepnl1").vw.setWidth((int)((25d / 100 * width) - (0d / 100 * width)));
		views.get("scorepnl2").vw.setLeft((int)(0d / 100 * width));
		views.get("scorepnl2").vw.setWidth((int)((25d / 100 * width) - (0d / 100 * width)));
		views.get("scorepnl3").vw.setLeft((int)(0d / 100 * width));
		views.get("scorepnl3").vw.setWidth((int)((25d / 100 * width) - (0d / 100 * width)));
		views.get("scorepnl4").vw.setLeft((int)(0d / 100 * width));
		views.get("scorepnl4").vw.setWidth((int)((25d / 100 * width) - (0d / 100 * width)));
		views.get("scorepnl5").vw.setLeft((int)(0d / 100 * width));
		views.get("scorepnl5").vw.setWidth((int)((25d / 100 * width) - (0d / 100 * width)));
		// Inside each row, the first label takes 1% to 12% of the full width and the second takes
		// 13% to 24%, leaving 1% margins on both sides and between them.
		views.get("h1s").vw.setLeft((int)(1d / 100 * width));
		views.get("h1s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("h1t").vw.setLeft((int)(13d / 100 * width));
		views.get("h1t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("h2s").vw.setLeft((int)(1d / 100 * width));
		views.get("h2s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("h2t").vw.setLeft((int)(13d / 100 * width));
		views.get("h2t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("h3s").vw.setLeft((int)(1d / 100 * width));
		views.get("h3s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("h3t").vw.setLeft((int)(13d / 100 * width));
		views.get("h3t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("h4s").vw.setLeft((int)(1d / 100 * width));
		views.get("h4s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("h4t").vw.setLeft((int)(13d / 100 * width));
		views.get("h4t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("h5s").vw.setLeft((int)(1d / 100 * width));
		views.get("h5s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("h5t").vw.setLeft((int)(13d / 100 * width));
		views.get("h5t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		// The second five-row grid, with the rule re-run on pnlawayscr's height. Both panels span
		// 35% to 98%, so the cell and gap match the first column unless that height changes.
		_cellsize = BA.NumberToString(Math.min((views.get("pnlawayscr").vw.getHeight() / Double.parseDouble("5")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("pnlawayscr").vw.getHeight() - (Double.parseDouble("5") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("5"))));
		// Same slot formula as the first column, row 0, applied to the second column's row panels.
		views.get("ascorepnl1").vw.setTop((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("ascorepnl1").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		// As with h1s/h1t, these labels run from 0 to half a gap plus one cell, covering the whole
		// first slot.
		views.get("a1s").vw.setTop((int)(0 * (Double.parseDouble(_cellsize))));
		views.get("a1s").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (0 * (Double.parseDouble(_cellsize)))));
		views.get("a1t").vw.setTop((int)(0 * (Double.parseDouble(_cellsize))));
		views.get("a1t").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (0 * (Double.parseDouble(_cellsize)))));
		// The applied int height of a1s is saved. The a2 to a5 labels are offset from it exactly
		// as the h-labels are from h1sheight.
		String _a1sheight = BA.NumberToString(views.get("a1s").vw.getHeight());
		views.get("ascorepnl2").vw.setTop((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("ascorepnl2").vw.setHeight((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		// Offset 1: top 1 and height a1sheight − 1, so the bottom edge matches a1s.
		views.get("a2s").vw.setTop(1);
		views.get("a2s").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 1));
		views.get("a2t").vw.setTop(1);
		views.get("a2t").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 1));
		views.get("ascorepnl3").vw.setTop((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("ascorepnl3").vw.setHeight((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("a3s").vw.setTop(2);
		views.get("a3s").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 2));
		views.get("a3t").vw.setTop(2);
		views.get("a3t").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 2));
		views.get("ascorepnl4").vw.setTop((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("ascorepnl4").vw.setHeight((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + ((3 + 1) * (Double.parseDouble(_cellsize)))) - (((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("a4s").vw.setTop(3);
		views.get("a4s").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 3));
		views.get("a4t").vw.setTop(3);
		views.get("a4t").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 3));
		views.get("ascorepnl5").vw.setTop((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("ascorepnl5").vw.setHeight((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + ((4 + 1) * (Double.parseDouble(_cellsize)))) - (((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("a5s").vw.setTop(4);
		views.get("a5s").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 4));
		views.get("a5t").vw.setTop(4);
		views.get("a5t").vw.setHeight((int)((Double.parseDouble(_a1sheight)) - 4));
		// Unlike the first column's rows, these start at 1% and end at 25% of the full width, one
		// percent narrower on the left.
		views.get("ascorepnl1").vw.setLeft((int)(1d / 100 * width));
		views.get("ascorepnl1").vw.setWidth((int)((25d / 100 * width) - (1d / 100 * width)));
		views.get("ascorepnl2").vw.setLeft((int)(1d / 100 * width));
		views.get("ascorepnl2").vw.setWidth((int)((25d / 100 * width) - (1d / 100 * width)));
		views.get("ascorepnl3").vw.setLeft((int)(1d / 100 * width));
		views.get("ascorepnl3").vw.setWidth((int)((25d / 100 * width) - (1d / 100 * width)));
		views.get("ascorepnl4").vw.setLeft((int)(1d / 100 * width));
		views.get("ascorepnl4").vw.setWidth((int)((25d / 100 * width) - (1d / 100 * width)));
		views.get("ascorepnl5").vw.setLeft((int)(1d / 100 * width));
		views.get("ascorepnl5").vw.setWidth((int)((25d / 100 * width) - (1d / 100 * width)));
		// The label columns use the same 1–12% and 13–24% widths as the first column, measured
		// from the full width, not from their row panel.
		views.get("a1s").vw.setLeft((int)(1d / 100 * width));
		views.get("a1s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("a1t").vw.setLeft((int)(13d / 100 * width));
		views.get("a1t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("a2s").vw.setLeft((int)(1d / 100 * width));
		views.get("a2s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("a2t").vw.setLeft((int)(13d / 100 * width));
		views.get("a2t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("a3s").vw.setLeft((int)(1d / 100 * width));
		views.get("a3s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("a3t").vw.setLeft((int)(13d / 100 * width));
		views.get("a3t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("a4s").vw.setLeft((int)(1d / 100 * width));
		views.get("a4s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("a4t").vw.setLeft((int)(13d / 100 * width));
		views.get("a4t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		views.get("a5s").vw.setLeft((int)(1d / 100 * width));
		views.get("a5s").vw.setWidth((int)((12d / 100 * width) - (1d / 100 * width)));
		views.get("a5t").vw.setLeft((int)(13d / 100 * width));
		views.get("a5t").vw.setWidth((int)((24d / 100 * width) - (13d / 100 * width)));
		// Nine rows along pnlplayers' height: a title row at index 0 and player rows at 1 to 8.
		// With height 1000 and scale 2, pnlplayers is 500 tall, so cell = min(55.56 − 10, 500) ≈
		// 45.56.
		_cellsize = BA.NumberToString(Math.min((views.get("pnlplayers").vw.getHeight() / Double.parseDouble("9")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		// gap = (500 − 9 × 45.56) / 9 = 10, again the minimum gap, because the cap does not apply
		// at this size.
		_gap = BA.NumberToString((((views.get("pnlplayers").vw.getHeight() - (Double.parseDouble("9") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("9"))));
		// Row 0 holds the title alone. Its top is 5 in the example.
		views.get("lbltitles1").vw.setTop((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("lbltitles1").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		// Player k and its score label share row k, with identical top and height, so each pair
		// lines up horizontally.
		views.get("lblplayer1").vw.setTop((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer1").vw.setHeight((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr1").vw.setTop((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr1").vw.setHeight((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer2").vw.setTop((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer2").vw.setHeight((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr2").vw.setTop((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr2").vw.setHeight((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer3").vw.setTop((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer3").vw.setHeight((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + ((3 + 1) * (Double.parseDouble(_cellsize)))) - (((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr3").vw.setTop((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr3").vw.setHeight((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + ((3 + 1) * (Double.parseDouble(_cellsize)))) - (((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer4").vw.setTop((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer4").vw.setHeight((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + ((4 + 1) * (Double.parseDouble(_cellsize)))) - (((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr4").vw.setTop((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr4").vw.setHeight((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + ((4 + 1) * (Double.parseDouble(_cellsize)))) - (((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		// Row 5: 5.5 × 10 + 5 × 45.56 ≈ 282.8, which the cast truncates to 282.
		views.get("lblplayer5").vw.setTop((int)((((5 + 0.5) * (Double.parseDouble(_gap))) + (5 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer5").vw.setHeight((int)((((5 + 0.5) * (Double.parseDouble(_gap))) + ((5 + 1) * (Double.parseDouble(_cellsize)))) - (((5 + 0.5) * (Double.parseDouble(_gap))) + (5 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr5").vw.setTop((int)((((5 + 0.5) * (Double.parseDouble(_gap))) + (5 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr5").vw.setHeight((int)((((5 + 0.5) * (Double.parseDouble(_gap))) + ((5 + 1) * (Double.parseDouble(_cellsize)))) - (((5 + 0.5) * (Double.parseDouble(_gap))) + (5 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer6").vw.setTop((int)((((6 + 0.5) * (Double.parseDouble(_gap))) + (6 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer6").vw.setHeight((int)((((6 + 0.5) * (Double.parseDouble(_gap))) + ((6 + 1) * (Double.parseDouble(_cellsize)))) - (((6 + 0.5) * (Double.parseDouble(_gap))) + (6 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr6").vw.setTop((int)((((6 + 0.5) * (Double.parseDouble(_gap))) + (6 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr6").vw.setHeight((int)((((6 + 0.5) * (Double.parseDouble(_gap))) + ((6 + 1) * (Double.parseDouble(_cellsize)))) - (((6 + 0.5) * (Double.parseDouble(_gap))) + (6 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer7").vw.setTop((int)((((7 + 0.5) * (Double.parseDouble(_gap))) + (7 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer7").vw.setHeight((int)((((7 + 0.5) * (Double.parseDouble(_gap))) + ((7 + 1) * (Double.parseDouble(_cellsize)))) - (((7 + 0.5) * (Double.parseDouble(_gap))) + (7 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr7").vw.setTop((int)((((7 + 0.5) * (Double.parseDouble(_gap))) + (7 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr7").vw.setHeight((int)((((7 + 0.5) * (Double.parseDouble(_gap))) + ((7 + 1) * (Double.parseDouble(_cellsize)))) - (((7 + 0.5) * (Double.parseDouble(_gap))) + (7 * (Double.parseDouble(_cellsize))))));
		// Last row, index 8: top 85 + 364.4 = 449.4, truncated to 449, and the bottom ≈ 495,
		// leaving half a gap of the 500.
		views.get("lblplayer8").vw.setTop((int)((((8 + 0.5) * (Double.parseDouble(_gap))) + (8 * (Double.parseDouble(_cellsize))))));
		views.get("lblplayer8").vw.setHeight((int)((((8 + 0.5) * (Double.parseDouble(_gap))) + ((8 + 1) * (Double.parseDouble(_cellsize)))) - (((8 + 0.5) * (Double.parseDouble(_gap))) + (8 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr8").vw.setTop((int)((((8 + 0.5) * (Double.parseDouble(_gap))) + (8 * (Double.parseDouble(_cellsize))))));
		views.get("lblpscr8").vw.setHeight((int)((((8 + 0.5) * (Double.parseDouble(_gap))) + ((8 + 1) * (Double.parseDouble(_cellsize)))) - (((8 + 0.5) * (Double.parseDouble(_gap))) + (8 * (Double.parseDouble(_cellsize))))));
		// The title spans 2% to 47% of the full width, covering both columns below it.
		views.get("lbltitles1").vw.setLeft((int)(2d / 100 * width));
		views.get("lbltitles1").vw.setWidth((int)((47d / 100 * width) - (2d / 100 * width)));
		// Names take 2% to 30% of the full width and scores take 32% to 47%, with a 2% gap between
		// them.
		views.get("lblplayer1").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer1").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		// Score labels start at 32%. They match the title's right edge at 47%.
		views.get("lblpscr1").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr1").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		views.get("lblplayer2").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer2").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		views.get("lblpscr2").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr2").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		views.get("lblplayer3").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer3").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		views.get("lblpscr3").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr3").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		views.get("lblplayer4").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer4").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		views.get("lblpscr4").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr4").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		views.get("lblplayer5").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer5").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		views.get("lblpscr5").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr5").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		views.get("lblplayer6").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer6").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		views.get("lblpscr6").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr6").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		views.get("lblplayer7").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer7").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		views.get("lblpscr7").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr7").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		views.get("lblplayer8").vw.setLeft((int)(2d / 100 * width));
		views.get("lblplayer8").vw.setWidth((int)((30d / 100 * width) - (2d / 100 * width)));
		views.get("lblpscr8").vw.setLeft((int)(32d / 100 * width));
		views.get("lblpscr8").vw.setWidth((int)((47d / 100 * width) - (32d / 100 * width)));
		// Keypad columns use the rule with n = 3 along panel2's width. With width 2000 and scale
		// 2, that width is 940, so cell = min(313.33 − 10, 500) ≈ 303.33.
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getWidth() / Double.parseDouble("3")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		// gap = (940 − 910) / 3 = 10, so columns start at 5, 318 and 631, each 303 wide after
		// truncation.
		_gap = BA.NumberToString((((views.get("panel2").vw.getWidth() - (Double.parseDouble("3") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("3"))));
		// Column 0 of the first keypad row.
		views.get("btnclrh").vw.setLeft((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btnclrh").vw.setWidth((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		// Column 1: 1.5 × 10 + 303.33 = 318.33, truncated to 318.
		views.get("lblscoreh").vw.setLeft((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("lblscoreh").vw.setWidth((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		// Re-run with the same panel2 width, which nothing above has changed, so cell and gap
		// equal the previous values.
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getWidth() / Double.parseDouble("3")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("panel2").vw.getWidth() - (Double.parseDouble("3") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("3"))));
		// Second keypad row: the same three column positions, 0, 1 and 2, applied to the next
		// three buttons.
		views.get("btn1h").vw.setLeft((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn1h").vw.setWidth((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn2h").vw.setLeft((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn2h").vw.setWidth((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		// Column 2: 2.5 × gap + 2 × cell, which is 631 in the example.
		views.get("btn3h").vw.setLeft((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn3h").vw.setWidth((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getWidth() / Double.parseDouble("3")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("panel2").vw.getWidth() - (Double.parseDouble("3") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("3"))));
		views.get("btn4h").vw.setLeft((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn4h").vw.setWidth((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn5h").vw.setLeft((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn5h").vw.setWidth((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn6h").vw.setLeft((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn6h").vw.setWidth((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		// Same recomputation again, giving identical numbers as long as panel2's width is not
		// changed in between.
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getWidth() / Double.parseDouble("3")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("panel2").vw.getWidth() - (Double.parseDouble("3") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("3"))));
		views.get("btn7h").vw.setLeft((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn7h").vw.setWidth((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn8h").vw.setLeft((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn8h").vw.setWidth((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn9h").vw.setLeft((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn9h").vw.setWidth((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		// Last row of columns. Only columns 1 and 2 are assigned here; column 0 of this row gets
		// no view in this method.
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getWidth() / Double.parseDouble("3")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("panel2").vw.getWidth() - (Double.parseDouble("3") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("3"))));
		// Placed in the middle column, index 1.
		views.get("btn0h").vw.setLeft((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn0h").vw.setWidth((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		// Right column, index 2, at the same left edge as btn3h, btn6h and btn9h.
		views.get("btnsendh").vw.setLeft((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btnsendh").vw.setWidth((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		// The rule switches to panel2's height with n = 5 rows. Everything above set only left and
		// width for these views; top and height come from here. With height 1000 and scale 2,
		// panel2 is 470 tall, so cell = min(94 − 10, 500) = 84 and gap = 10.
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getHeight() / Double.parseDouble("5")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("panel2").vw.getHeight() - (Double.parseDouble("5") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("5"))));
		// Left column, top to bottom, takes rows 0 to 3. Row tops are 5, 99, 193 and 287, each 84
		// tall in the example.
		views.get("btnclrh").vw.setTop((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btnclrh").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn1h").vw.setTop((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn1h").vw.setHeight((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		// Row 2 of the left column: 2.5 × 10 + 2 × 84 = 193.
		views.get("btn4h").vw.setTop((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn4h").vw.setHeight((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn7h").vw.setTop((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("btn7h").vw.setHeight((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + ((3 + 1) * (Double.parseDouble(_cellsize)))) - (((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		// Recomputed from the same height, so the values equal the ones just used.
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getHeight() / Double.parseDouble("5")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("panel2").vw.getHeight() - (Double.parseDouble("5") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("5"))));
		// Middle column, rows 0 to 4. It is the only column that fills all five rows.
		views.get("lblscoreh").vw.setTop((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("lblscoreh").vw.setHeight((int)((((0 + 0.5) * (Double.parseDouble(_gap))) + ((0 + 1) * (Double.parseDouble(_cellsize)))) - (((0 + 0.5) * (Double.parseDouble(_gap))) + (0 * (Double.parseDouble(_cellsize))))));
		views.get("btn2h").vw.setTop((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn2h").vw.setHeight((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn5h").vw.setTop((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn5h").vw.setHeight((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn8h").vw.setTop((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("btn8h").vw.setHeight((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + ((3 + 1) * (Double.parseDouble(_cellsize)))) - (((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		// Row 4: 4.5 × 10 + 4 × 84 = 381, ending at 465, half a gap above panel2's 470.
		views.get("btn0h").vw.setTop((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("btn0h").vw.setHeight((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + ((4 + 1) * (Double.parseDouble(_cellsize)))) - (((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		// Same height and so the same cell and gap. Recomputing keeps each column's block
		// self-contained.
		_cellsize = BA.NumberToString(Math.min((views.get("panel2").vw.getHeight() / Double.parseDouble("5")) - Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
		_gap = BA.NumberToString((((views.get("panel2").vw.getHeight() - (Double.parseDouble("5") * Double.parseDouble(_cellsize)))) / (Double.parseDouble("5"))));
		// Right column, rows 1 to 4. Row 0 of this column gets no view.
		views.get("btn3h").vw.setTop((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn3h").vw.setHeight((int)((((1 + 0.5) * (Double.parseDouble(_gap))) + ((1 + 1) * (Double.parseDouble(_cellsize)))) - (((1 + 0.5) * (Double.parseDouble(_gap))) + (1 * (Double.parseDouble(_cellsize))))));
		views.get("btn6h").vw.setTop((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn6h").vw.setHeight((int)((((2 + 0.5) * (Double.parseDouble(_gap))) + ((2 + 1) * (Double.parseDouble(_cellsize)))) - (((2 + 0.5) * (Double.parseDouble(_gap))) + (2 * (Double.parseDouble(_cellsize))))));
		views.get("btn9h").vw.setTop((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		views.get("btn9h").vw.setHeight((int)((((3 + 0.5) * (Double.parseDouble(_gap))) + ((3 + 1) * (Double.parseDouble(_cellsize)))) - (((3 + 0.5) * (Double.parseDouble(_gap))) + (3 * (Double.parseDouble(_cellsize))))));
		// Row 4 of the right column, aligned with btn0h in the middle column.
		views.get("btnsendh").vw.setTop((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
		views.get("btnsendh").vw.setHeight((int)((((4 + 0.5) * (Double.parseDouble(_gap))) + ((4 + 1) * (Double.parseDouble(_cellsize)))) - (((4 + 0.5) * (Double.parseDouble(_gap))) + (4 * (Double.parseDouble(_cellsize))))));
	}
}
