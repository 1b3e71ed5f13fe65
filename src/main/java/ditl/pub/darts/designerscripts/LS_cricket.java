/*
 * Lays out a fixed set of named views for a screen of the given Width and Height. It writes left,
 * top, width and height directly onto each view, looking each one up by name in _nl. A global
 * auto-scale runs first, then the outer panels and labels are placed as fractions of Width and
 * Height, and then the views inside each panel are spread into equal cells, one axis at a time.
 * Each cell pass reads its panel's size back from the view, so the panel placements near the top
 * must stay ahead of the passes that use them. Scale enters only through the minimum gap and the
 * maximum cell size, and a later write to the same property of a view replaces an earlier one.
 */
package ditl.pub.darts.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Has no fields. Everything the routine computes lives in locals of LS_general, so calls share no
 * state and each call recomputes from the current sizes.
 */
public class LS_cricket {
/**
 * Changes the views in _nl in place and returns nothing. Width and Height are the extents that
 * every fraction below is multiplied by, and the int casts truncate each result toward zero. Every
 * name looked up must be a key of _nl: for a missing name, get returns null and the .vw access
 * throws before the later views are placed, which leaves the layout half applied.
 */
public static void LS_general(final anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, final java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _nl, final int Width, final int Height, final float Scale) throws Exception{
// Set before scaleAll, so the scaleAll call on the next line works with this rate of 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Runs before any explicit setter, so each setLeft, setTop, setWidth and setHeight below replaces
// what this call left for that property. pnlover is only moved and never resized, so its width and
// height stay as they are after this call, and its centring further down reads those values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_nl);
// panel3 spans 20% to 80% of Width and 57% to 95% of Height. Each width is the end product minus
// the start product, truncated once, so with Width 1000 panel3 gets left 200 and width 600.
// Because the start and the span are truncated separately, the right edge can fall one pixel short
// of the 80% line when the products have fractions.
_nl.get("panel3").vw.setLeft((int)(0 + Width * 0.2));
_nl.get("panel3").vw.setWidth((int)((0 + Width * 0.8) - (0 + Width * 0.2)));
// With Height 2000 this gives top 1140 and height 760. pnlscoreboard's band of 70% to 95% lies
// inside this one, and panel3's 20% to 80% lies inside pnlscoreboard's width, so the two panels
// overlap on screen. Changing either set of fractions changes that overlap.
_nl.get("panel3").vw.setTop((int)(0 + Height * 0.57));
_nl.get("panel3").vw.setHeight((int)((0 + Height * 0.95) - (0 + Height * 0.57)));
// pnlscoreboard runs almost edge to edge, from 2% to 98% of Width, and covers 70% to 95% of
// Height. With Width 1000 and Height 2000 that is left 20, width 960, top 1400 and height 500, and
// the seven-column pass further down divides that 960.
_nl.get("pnlscoreboard").vw.setLeft((int)(0 + Width * 0.02));
_nl.get("pnlscoreboard").vw.setWidth((int)((0 + Width * 0.98) - (0 + Width * 0.02)));
_nl.get("pnlscoreboard").vw.setTop((int)(0 + Height * 0.7));
_nl.get("pnlscoreboard").vw.setHeight((int)((0 + Height * 0.95) - (0 + Height * 0.7)));
// label1 and label2 share the header band from 2% to 7% of Height. Across, label1 covers 2% to 45%
// and label2 covers 55% to 98%, which leaves a 10% strip between them and the same 2% outer
// margins as pnlscoreboard.
_nl.get("label1").vw.setTop((int)(0 + Height * 0.02));
_nl.get("label1").vw.setHeight((int)((0 + Height * 0.07) - (0 + Height * 0.02)));
// label2 gets the same top and height fractions as label1, so the two header labels stay level.
// Changing one of these fractions without the other puts them out of line.
_nl.get("label2").vw.setTop((int)(0 + Height * 0.02));
_nl.get("label2").vw.setHeight((int)((0 + Height * 0.07) - (0 + Height * 0.02)));
_nl.get("label1").vw.setLeft((int)(0 + Width * 0.02));
_nl.get("label1").vw.setWidth((int)((0 + Width * 0.45) - (0 + Width * 0.02)));
_nl.get("label2").vw.setLeft((int)(0 + Width * 0.55));
_nl.get("label2").vw.setWidth((int)((0 + Width * 0.98) - (0 + Width * 0.55)));
// hwickets and awickets are tall strips from 10% to 95% of Height, ending on the same line as
// panel3 and pnlscoreboard. With Height 2000 each is 1700 high, and the ten-row passes below split
// that height into marker slots.
_nl.get("hwickets").vw.setTop((int)(0 + Height * 0.1));
_nl.get("hwickets").vw.setHeight((int)((0 + Height * 0.95) - (0 + Height * 0.1)));
_nl.get("awickets").vw.setTop((int)(0 + Height * 0.1));
_nl.get("awickets").vw.setHeight((int)((0 + Height * 0.95) - (0 + Height * 0.1)));
// The two strips mirror each other: hwickets covers 5% to 15% of Width and awickets covers 85% to
// 95%, so each sits 5% in from its screen edge. With Width 1000 both are 100 wide, at left 50 and
// left 850.
_nl.get("hwickets").vw.setLeft((int)(0 + Width * 0.05));
_nl.get("hwickets").vw.setWidth((int)((0 + Width * 0.15) - (0 + Width * 0.05)));
_nl.get("awickets").vw.setLeft((int)(0 + Width * 0.85));
_nl.get("awickets").vw.setWidth((int)((0 + Width * 0.95) - (0 + Width * 0.85)));
// pnlhscores covers 17% to 49% of Width and pnlascores covers 51% to 83%. They are equally wide,
// with a 2% gap between them, and each stays 2% clear of the wicket strip beside it, since those
// strips end at 15% and start at 85%. Both use the band from 25% to 55% of Height. With Width 1000
// and Height 2000 each panel is 320 wide and 600 high.
_nl.get("pnlhscores").vw.setLeft((int)(0 + Width * 0.17));
_nl.get("pnlhscores").vw.setWidth((int)((0 + Width * 0.49) - (0 + Width * 0.17)));
_nl.get("pnlhscores").vw.setTop((int)(0 + Height * 0.25));
_nl.get("pnlhscores").vw.setHeight((int)((0 + Height * 0.55) - (0 + Height * 0.25)));
_nl.get("pnlascores").vw.setLeft((int)(0 + Width * 0.51));
_nl.get("pnlascores").vw.setWidth((int)((0 + Width * 0.83) - (0 + Width * 0.51)));
_nl.get("pnlascores").vw.setTop((int)(0 + Height * 0.25));
_nl.get("pnlascores").vw.setHeight((int)((0 + Height * 0.55) - (0 + Height * 0.25)));
// pnlwhichteam spans the combined width of the two score panels, 17% to 83%, and sits in the band
// from 13% to 23% of Height, just above their 25% start. With Width 1000 it is 660 wide, the width
// the two-slot example further down uses.
_nl.get("pnlwhichteam").vw.setLeft((int)(0 + Width * 0.17));
_nl.get("pnlwhichteam").vw.setWidth((int)((0 + Width * 0.83) - (0 + Width * 0.17)));
_nl.get("pnlwhichteam").vw.setTop((int)(0 + Height * 0.13));
_nl.get("pnlwhichteam").vw.setHeight((int)((0 + Height * 0.23) - (0 + Height * 0.13)));
// Centres pnlover on the screen using its current size: left is half of Width minus half of the
// view's width, and getWidth()/2 is integer division. With Width 1000 and a pnlover 301 wide,
// 301/2 is 150 and left becomes 350. The next line does the same with Height and the view's
// height.
_nl.get("pnlover").vw.setLeft((int)(0 + Width * 0.5 - (_nl.get("pnlover").vw.getWidth()/2)));
_nl.get("pnlover").vw.setTop((int)(0 + Height * 0.5 - (_nl.get("pnlover").vw.getHeight()/2)));
BA.NumberToString(0+Width*1.0);
// _maxcellsize caps a control's size at 250 * Scale, so on wide panels the controls stop growing
// and the gaps absorb the rest. _mingap (5 * Scale) is the minimum gap per slot.
String _maxcellsize = BA.NumberToString(250.0*Scale);
// A panel needs more than n * 5 * Scale along an axis for its n controls to get a positive size.
// At or below that, _cellsize is zero or negative, and so are the widths or heights computed from
// it.
String _mingap = BA.NumberToString(5.0*Scale);
// Spread the controls evenly: _cellsize is each control's size, _gap the gap between neighbours.
String _cellsize = BA.NumberToString(Math.min(((_nl.get("pnlwhichteam").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(1)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
// With n = 1, the single control fills P - _mingap, capped at _maxcellsize, and is centred.
double _leftover = (_nl.get("pnlwhichteam").vw.getWidth())-(Double.parseDouble(BA.NumberToString(1))*Double.parseDouble(_cellsize));
// Slot i starts at (i + 0.5) * gap + i * cell. That gives half a gap before the first cell, a full
// gap between neighbours and half a gap after the last. Dividing the leftover by n is what makes n
// cells and n gaps add up to exactly the panel size.
String _gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(1))));
// This one-slot pass puts lblteam and lblturn in the same slot. The two-slot pass below then sets
// the same four properties on both views again, so only those later values take effect. With a
// pnlswhichteam 660 wide at Scale 1, this pass gives cell 250, gap 410 and left 205.
_nl.get("lblteam").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblteam").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblturn").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblturn").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// Two slots across pnlwhichteam: lblteam takes slot 0 and lblturn takes slot 1. For example, a
// width of 660 at Scale 1 gives cell = min(330 - 5, 250) = 250 and gap = (660 - 500)/2 = 80.
// lblteam then gets left 40, and lblturn gets left 1.5*80 + 250 = 370, both 250 wide.
_cellsize = BA.NumberToString(Math.min(((_nl.get("pnlwhichteam").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(2)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
// The positions are relative to pnlwhichteam, as the first control starts at half a gap from
// 0. The panel's own left therefore does not appear here.
_leftover = (_nl.get("pnlwhichteam").vw.getWidth())-(Double.parseDouble(BA.NumberToString(2))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(2))));
_nl.get("lblteam").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
// The width expression is the slot's end minus its start, which comes to one cell size before the
// cast. Every width and height set by these passes has this form, so all the controls of one pass
// get the same size.
_nl.get("lblteam").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// lblturn uses index 1, so it starts one cell and one gap to the right of lblteam. Swapping the
// indices of these two views swaps their sides.
_nl.get("lblturn").vw.setLeft((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("lblturn").vw.setWidth((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
// One column across pnlhscores: the six views from label3 to lblhwickets all get the same left and
// width here, and differ only in the top and height set by the six-row pass below. For the
// 320-wide panel at Scale 1, cell is min(315, 250) = 250, gap is 70 and left is 35. At Scale 2 the
// cap becomes 500 and the minimum gap 10, so cell is 310 and left is 5.
_cellsize = BA.NumberToString(Math.min(((_nl.get("pnlhscores").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(1)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("pnlhscores").vw.getWidth())-(Double.parseDouble(BA.NumberToString(1))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(1))));
_nl.get("label3").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label3").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblhruns").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblhruns").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("label5").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label5").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblhballs").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblhballs").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("label6").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label6").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblhwickets").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblhwickets").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// The same single-column pass runs for pnlascores and its six views, label4 to lblawickets. Both
// score panels take the same share of Width, so the two columns come out with the same cell and
// offset, apart from a possible pixel from truncation.
_cellsize = BA.NumberToString(Math.min(((_nl.get("pnlascores").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(1)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("pnlascores").vw.getWidth())-(Double.parseDouble(BA.NumberToString(1))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(1))));
_nl.get("label4").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label4").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblaruns").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblaruns").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("label7").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label7").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblaballs").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblaballs").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("label8").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label8").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblawickets").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblawickets").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// pnlhscores height is split into six equal rows, in this order: label3, lblhruns, label5,
// lblhballs, label6, lblhwickets. For example, a height of 300 at Scale 1 gives cell = min(50 - 5,
// 250) = 45 and gap = (300 - 270)/6 = 5. Row 1 then starts at 1.5*5 + 45 = 52 (truncated from
// 52.5) and is 45 high.
_cellsize = BA.NumberToString(Math.min(((_nl.get("pnlhscores").vw.getHeight())/(double)(Double.parseDouble(BA.NumberToString(6)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
// _leftover holds the leftover height in these vertical passes; only the axis changes.
_leftover = (_nl.get("pnlhscores").vw.getHeight())-(Double.parseDouble(BA.NumberToString(6))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(6))));
// The indices count up in step with the statement order, which is why this list reads top to
// bottom. For the 600-high panel at Scale 1, cell is 95 and gap is 5, so the six tops are 2, 102,
// 202, 302, 402 and 502, each row 95 high.
_nl.get("label3").vw.setTop((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label3").vw.setHeight((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblhruns").vw.setTop((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("lblhruns").vw.setHeight((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("label5").vw.setTop((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("label5").vw.setHeight((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
// lblhballs at index 3 is the fourth row. In the 600-high example it starts at 3.5 * 5 + 3 * 95 =
// 302.
_nl.get("lblhballs").vw.setTop((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("lblhballs").vw.setHeight((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
_nl.get("label6").vw.setTop((int)((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize)));
_nl.get("label6").vw.setHeight((int)(((4+0.5)*Double.parseDouble(_gap)+(4+0+1)*Double.parseDouble(_cellsize))-((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize))));
_nl.get("lblhwickets").vw.setTop((int)((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize)));
_nl.get("lblhwickets").vw.setHeight((int)(((5+0.5)*Double.parseDouble(_gap)+(5+0+1)*Double.parseDouble(_cellsize))-((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize))));
// The away column gets the same six-row split, in the order label4, lblaruns, label7, lblaballs,
// label8, lblawickets. Both score panels use the band from 25% to 55% of Height, so each away row
// lines up with the home row of the same index.
_cellsize = BA.NumberToString(Math.min(((_nl.get("pnlascores").vw.getHeight())/(double)(Double.parseDouble(BA.NumberToString(6)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("pnlascores").vw.getHeight())-(Double.parseDouble(BA.NumberToString(6))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(6))));
_nl.get("label4").vw.setTop((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("label4").vw.setHeight((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblaruns").vw.setTop((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("lblaruns").vw.setHeight((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("label7").vw.setTop((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("label7").vw.setHeight((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
// lblaballs takes row 3, like lblhballs, so the two sit level across the two panels.
_nl.get("lblaballs").vw.setTop((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("lblaballs").vw.setHeight((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
_nl.get("label8").vw.setTop((int)((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize)));
_nl.get("label8").vw.setHeight((int)(((4+0.5)*Double.parseDouble(_gap)+(4+0+1)*Double.parseDouble(_cellsize))-((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize))));
_nl.get("lblawickets").vw.setTop((int)((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize)));
_nl.get("lblawickets").vw.setHeight((int)(((5+0.5)*Double.parseDouble(_gap)+(5+0+1)*Double.parseDouble(_cellsize))-((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize))));
// Seven equal columns across pnlscoreboard, in order btn1..btn6 and then btnsend. For example, a
// width of 700 at Scale 1 gives cell = 95 and gap = 5. btn1 gets left 2 (truncated from 2.5),
// btn2 gets 102 and btnsend gets 6.5*5 + 6*95 = 602, all 95 wide.
_cellsize = BA.NumberToString(Math.min(((_nl.get("pnlscoreboard").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(7)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
// The cap matters on wide panels. A pnlscoreboard 2000 wide at Scale 1 gives 2000/7 - 5, about
// 280.7, which is capped to 250. That leaves 250 over, a gap of about 35.7, so the buttons stop
// growing and the spacing widens instead. For the 960-wide panel, cell is about 132.1 and gap is
// 5.
_leftover = (_nl.get("pnlscoreboard").vw.getWidth())-(Double.parseDouble(BA.NumberToString(7))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(7))));
// The index literal in each pair of lines decides where a button lands, not the statement order.
// For the 960-wide panel, btn1 starts at 2 and btnsend at about 825, and each button is about 132
// wide.
_nl.get("btn1").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("btn1").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("btn2").vw.setLeft((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn2").vw.setWidth((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("btn3").vw.setLeft((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btn3").vw.setWidth((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_nl.get("btn4").vw.setLeft((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("btn4").vw.setWidth((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
_nl.get("btn5").vw.setLeft((int)((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize)));
_nl.get("btn5").vw.setWidth((int)(((4+0.5)*Double.parseDouble(_gap)+(4+0+1)*Double.parseDouble(_cellsize))-((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize))));
// btn6 at index 5 sits just before btnsend. An eighth control would need the count 7 changed in
// all three lines of this pass; otherwise its slot starts past the panel's right edge.
_nl.get("btn6").vw.setLeft((int)((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize)));
_nl.get("btn6").vw.setWidth((int)(((5+0.5)*Double.parseDouble(_gap)+(5+0+1)*Double.parseDouble(_cellsize))-((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize))));
_nl.get("btnsend").vw.setLeft((int)((6+0.5)*Double.parseDouble(_gap)+(6+0)*Double.parseDouble(_cellsize)));
_nl.get("btnsend").vw.setWidth((int)(((6+0.5)*Double.parseDouble(_gap)+(6+0+1)*Double.parseDouble(_cellsize))-((6+0.5)*Double.parseDouble(_gap)+(6+0)*Double.parseDouble(_cellsize))));
// panel3 is treated as a 3-column by 5-row keypad grid. The column pass is repeated for each
// keypad row, but the inputs never change, so every repeat yields the same cell and gap.
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(3)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
// With Width 1000, panel3 is 600 wide, so cell is min(200 - 5, 250) = 195 and gap is 5. That puts
// columns 0, 1 and 2 at left 2, 202 and 402, each 195 wide.
_leftover = (_nl.get("panel3").vw.getWidth())-(Double.parseDouble(BA.NumberToString(3))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(3))));
// Keypad row 0 holds btnclrh in column 0 and lblscoreh in column 1. Column 2 of this row stays
// empty, as no view here is given index 2.
_nl.get("btnclrh").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("btnclrh").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("lblscoreh").vw.setLeft((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("lblscoreh").vw.setWidth((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(3)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("panel3").vw.getWidth())-(Double.parseDouble(BA.NumberToString(3))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(3))));
// btn1h, btn2h and btn3h take columns 0, 1 and 2 of keypad row 1. These passes set only left and
// width. Each view's keypad row comes from the column-by-column vertical passes at the end, which
// must use the matching row index to keep the grid aligned.
_nl.get("btn1h").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("btn1h").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("btn2h").vw.setLeft((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn2h").vw.setWidth((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
// btn3h uses index 2, the rightmost of the three columns. In the 600-wide example it starts at 402
// and ends half a gap short of the panel's right edge.
_nl.get("btn3h").vw.setLeft((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btn3h").vw.setWidth((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(3)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("panel3").vw.getWidth())-(Double.parseDouble(BA.NumberToString(3))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(3))));
// btn4h to btn6h form keypad row 2 in the same three columns, so each lines up under btn1h, btn2h
// and btn3h.
_nl.get("btn4h").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("btn4h").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("btn5h").vw.setLeft((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn5h").vw.setWidth((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("btn6h").vw.setLeft((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btn6h").vw.setWidth((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(3)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("panel3").vw.getWidth())-(Double.parseDouble(BA.NumberToString(3))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(3))));
// btn7h to btn9h form keypad row 3, again in columns 0, 1 and 2.
_nl.get("btn7h").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("btn7h").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("btn8h").vw.setLeft((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn8h").vw.setWidth((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("btn9h").vw.setLeft((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btn9h").vw.setWidth((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(3)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("panel3").vw.getWidth())-(Double.parseDouble(BA.NumberToString(3))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(3))));
// The last keypad row has no view in column 0: btn0h takes column 1, under btn8h, and btnsendh
// takes column 2, under btn9h.
_nl.get("btn0h").vw.setLeft((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn0h").vw.setWidth((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("btnsendh").vw.setLeft((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btnsendh").vw.setWidth((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
// Ten equal rows down hwickets, counted from the top. The indices are reversed so hw1 takes the
// bottom slot (9) and hw10 the top slot (0). Changing the index order here moves which marker
// appears first at the bottom. For example, a height of 850 at Scale 1 gives cell = 80 and gap
// = 5, so hw1 starts at 9.5*5 + 9*80 = 767.
_cellsize = BA.NumberToString(Math.min(((_nl.get("hwickets").vw.getHeight())/(double)(Double.parseDouble(BA.NumberToString(10)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("hwickets").vw.getHeight())-(Double.parseDouble(BA.NumberToString(10))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(10))));
// For an hwickets 1700 high at Scale 1, cell is 170 - 5 = 165 and gap is 5. So hw1 at index 9
// starts at 9.5 * 5 + 9 * 165 = 1532 (truncated from 1532.5) and ends 165 lower, half a gap above
// the strip's bottom.
_nl.get("hw1").vw.setTop((int)((9+0.5)*Double.parseDouble(_gap)+(9+0)*Double.parseDouble(_cellsize)));
_nl.get("hw1").vw.setHeight((int)(((9+0.5)*Double.parseDouble(_gap)+(9+0+1)*Double.parseDouble(_cellsize))-((9+0.5)*Double.parseDouble(_gap)+(9+0)*Double.parseDouble(_cellsize))));
_nl.get("hw2").vw.setTop((int)((8+0.5)*Double.parseDouble(_gap)+(8+0)*Double.parseDouble(_cellsize)));
_nl.get("hw2").vw.setHeight((int)(((8+0.5)*Double.parseDouble(_gap)+(8+0+1)*Double.parseDouble(_cellsize))-((8+0.5)*Double.parseDouble(_gap)+(8+0)*Double.parseDouble(_cellsize))));
_nl.get("hw3").vw.setTop((int)((7+0.5)*Double.parseDouble(_gap)+(7+0)*Double.parseDouble(_cellsize)));
_nl.get("hw3").vw.setHeight((int)(((7+0.5)*Double.parseDouble(_gap)+(7+0+1)*Double.parseDouble(_cellsize))-((7+0.5)*Double.parseDouble(_gap)+(7+0)*Double.parseDouble(_cellsize))));
_nl.get("hw4").vw.setTop((int)((6+0.5)*Double.parseDouble(_gap)+(6+0)*Double.parseDouble(_cellsize)));
_nl.get("hw4").vw.setHeight((int)(((6+0.5)*Double.parseDouble(_gap)+(6+0+1)*Double.parseDouble(_cellsize))-((6+0.5)*Double.parseDouble(_gap)+(6+0)*Double.parseDouble(_cellsize))));
_nl.get("hw5").vw.setTop((int)((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize)));
_nl.get("hw5").vw.setHeight((int)(((5+0.5)*Double.parseDouble(_gap)+(5+0+1)*Double.parseDouble(_cellsize))-((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize))));
_nl.get("hw6").vw.setTop((int)((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize)));
_nl.get("hw6").vw.setHeight((int)(((4+0.5)*Double.parseDouble(_gap)+(4+0+1)*Double.parseDouble(_cellsize))-((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize))));
_nl.get("hw7").vw.setTop((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("hw7").vw.setHeight((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
_nl.get("hw8").vw.setTop((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("hw8").vw.setHeight((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_nl.get("hw9").vw.setTop((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("hw9").vw.setHeight((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
// hw10 at index 0 sits at the top, half a gap down: top 2 for a gap of 5.
_nl.get("hw10").vw.setTop((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw10").vw.setHeight((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// The away strip uses the same reversed order, so aw1 sits at the bottom and aw10 at the top. Both
// strips' heights come from the same expression, so the away markers match the home markers row
// for row.
_cellsize = BA.NumberToString(Math.min(((_nl.get("awickets").vw.getHeight())/(double)(Double.parseDouble(BA.NumberToString(10)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("awickets").vw.getHeight())-(Double.parseDouble(BA.NumberToString(10))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(10))));
// aw1 uses index 9, like hw1, so it lands at the same top, 1532 in the example above.
_nl.get("aw1").vw.setTop((int)((9+0.5)*Double.parseDouble(_gap)+(9+0)*Double.parseDouble(_cellsize)));
_nl.get("aw1").vw.setHeight((int)(((9+0.5)*Double.parseDouble(_gap)+(9+0+1)*Double.parseDouble(_cellsize))-((9+0.5)*Double.parseDouble(_gap)+(9+0)*Double.parseDouble(_cellsize))));
_nl.get("aw2").vw.setTop((int)((8+0.5)*Double.parseDouble(_gap)+(8+0)*Double.parseDouble(_cellsize)));
_nl.get("aw2").vw.setHeight((int)(((8+0.5)*Double.parseDouble(_gap)+(8+0+1)*Double.parseDouble(_cellsize))-((8+0.5)*Double.parseDouble(_gap)+(8+0)*Double.parseDouble(_cellsize))));
_nl.get("aw3").vw.setTop((int)((7+0.5)*Double.parseDouble(_gap)+(7+0)*Double.parseDouble(_cellsize)));
_nl.get("aw3").vw.setHeight((int)(((7+0.5)*Double.parseDouble(_gap)+(7+0+1)*Double.parseDouble(_cellsize))-((7+0.5)*Double.parseDouble(_gap)+(7+0)*Double.parseDouble(_cellsize))));
_nl.get("aw4").vw.setTop((int)((6+0.5)*Double.parseDouble(_gap)+(6+0)*Double.parseDouble(_cellsize)));
_nl.get("aw4").vw.setHeight((int)(((6+0.5)*Double.parseDouble(_gap)+(6+0+1)*Double.parseDouble(_cellsize))-((6+0.5)*Double.parseDouble(_gap)+(6+0)*Double.parseDouble(_cellsize))));
_nl.get("aw5").vw.setTop((int)((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize)));
_nl.get("aw5").vw.setHeight((int)(((5+0.5)*Double.parseDouble(_gap)+(5+0+1)*Double.parseDouble(_cellsize))-((5+0.5)*Double.parseDouble(_gap)+(5+0)*Double.parseDouble(_cellsize))));
_nl.get("aw6").vw.setTop((int)((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize)));
_nl.get("aw6").vw.setHeight((int)(((4+0.5)*Double.parseDouble(_gap)+(4+0+1)*Double.parseDouble(_cellsize))-((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize))));
_nl.get("aw7").vw.setTop((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("aw7").vw.setHeight((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
_nl.get("aw8").vw.setTop((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("aw8").vw.setHeight((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_nl.get("aw9").vw.setTop((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("aw9").vw.setHeight((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("aw10").vw.setTop((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw10").vw.setHeight((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// Every home wicket marker shares one column that fills the hwickets width minus the minimum gap.
// For example, a width of 100 at Scale 1 gives cell 95 and left 2 (truncated from 2.5).
_cellsize = BA.NumberToString(Math.min(((_nl.get("hwickets").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(1)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("hwickets").vw.getWidth())-(Double.parseDouble(BA.NumberToString(1))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(1))));
// Only left and width are set here. The tops from the ten-row pass above are left as they are,
// since the two passes write different properties.
_nl.get("hw1").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw1").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw2").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw2").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw3").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw3").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw4").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw4").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw5").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw5").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw6").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw6").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw7").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw7").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw8").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw8").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw9").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw9").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("hw10").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("hw10").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// The same single column is used for the away markers, based on the awickets width. Both strips
// span 10% of Width, so the aw markers get the same width as the hw markers, give or take a pixel
// from truncation.
_cellsize = BA.NumberToString(Math.min(((_nl.get("awickets").vw.getWidth())/(double)(Double.parseDouble(BA.NumberToString(1)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("awickets").vw.getWidth())-(Double.parseDouble(BA.NumberToString(1))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(1))));
_nl.get("aw1").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw1").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw2").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw2").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw3").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw3").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw4").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw4").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw5").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw5").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw6").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw6").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw7").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw7").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw8").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw8").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw9").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw9").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("aw10").vw.setLeft((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("aw10").vw.setWidth((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
// The vertical placement in panel3 goes one keypad column at a time, over five rows. Column 0
// holds btnclrh, btn1h, btn4h and btn7h in rows 0 to 3, with row 4 empty. For a panel3 760 high at
// Scale 1, cell is 152 - 5 = 147 and gap is 5, which gives row tops 2, 154, 306, 458 and 610.
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getHeight())/(double)(Double.parseDouble(BA.NumberToString(5)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("panel3").vw.getHeight())-(Double.parseDouble(BA.NumberToString(5))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(5))));
// btnclrh takes row 0, the top row, which matches the keypad row it was given across, so both
// passes agree on its cell.
_nl.get("btnclrh").vw.setTop((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("btnclrh").vw.setHeight((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("btn1h").vw.setTop((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn1h").vw.setHeight((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("btn4h").vw.setTop((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btn4h").vw.setHeight((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_nl.get("btn7h").vw.setTop((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("btn7h").vw.setHeight((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
// Column 1 is the only full column: lblscoreh, btn2h, btn5h, btn8h and btn0h fill rows 0 to 4, so
// btn0h lands at top 610 in the example above.
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getHeight())/(double)(Double.parseDouble(BA.NumberToString(5)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("panel3").vw.getHeight())-(Double.parseDouble(BA.NumberToString(5))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(5))));
// lblscoreh sits in row 0 beside btnclrh, at the same top 2 in the example.
_nl.get("lblscoreh").vw.setTop((int)((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize)));
_nl.get("lblscoreh").vw.setHeight((int)(((0+0.5)*Double.parseDouble(_gap)+(0+0+1)*Double.parseDouble(_cellsize))-((0+0.5)*Double.parseDouble(_gap)+(0+0)*Double.parseDouble(_cellsize))));
_nl.get("btn2h").vw.setTop((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn2h").vw.setHeight((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("btn5h").vw.setTop((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btn5h").vw.setHeight((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_nl.get("btn8h").vw.setTop((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("btn8h").vw.setHeight((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
_nl.get("btn0h").vw.setTop((int)((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize)));
_nl.get("btn0h").vw.setHeight((int)(((4+0.5)*Double.parseDouble(_gap)+(4+0+1)*Double.parseDouble(_cellsize))-((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize))));
// Column 2 starts at row 1 and leaves row 0 empty beside lblscoreh; btn3h, btn6h, btn9h and
// btnsendh fill rows 1 to 4. Each keypad view gets its left and width from one pass and its top
// and height from another. A view added to only one of these passes keeps whatever it had on the
// other axis.
_cellsize = BA.NumberToString(Math.min(((_nl.get("panel3").vw.getHeight())/(double)(Double.parseDouble(BA.NumberToString(5)))-Double.parseDouble(_mingap)),Double.parseDouble(_maxcellsize)));
_leftover = (_nl.get("panel3").vw.getHeight())-(Double.parseDouble(BA.NumberToString(5))*Double.parseDouble(_cellsize));
_gap = BA.NumberToString(_leftover/(double)(Double.parseDouble(BA.NumberToString(5))));
// btn3h's row index 1 matches the keypad row it shares with btn1h and btn2h across, so the three
// line up at top 154 in the example.
_nl.get("btn3h").vw.setTop((int)((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize)));
_nl.get("btn3h").vw.setHeight((int)(((1+0.5)*Double.parseDouble(_gap)+(1+0+1)*Double.parseDouble(_cellsize))-((1+0.5)*Double.parseDouble(_gap)+(1+0)*Double.parseDouble(_cellsize))));
_nl.get("btn6h").vw.setTop((int)((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize)));
_nl.get("btn6h").vw.setHeight((int)(((2+0.5)*Double.parseDouble(_gap)+(2+0+1)*Double.parseDouble(_cellsize))-((2+0.5)*Double.parseDouble(_gap)+(2+0)*Double.parseDouble(_cellsize))));
_nl.get("btn9h").vw.setTop((int)((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize)));
_nl.get("btn9h").vw.setHeight((int)(((3+0.5)*Double.parseDouble(_gap)+(3+0+1)*Double.parseDouble(_cellsize))-((3+0.5)*Double.parseDouble(_gap)+(3+0)*Double.parseDouble(_cellsize))));
// In the 760-high example, btnsendh starts at 610 and ends half a gap above the bottom of panel3.
_nl.get("btnsendh").vw.setTop((int)((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize)));
_nl.get("btnsendh").vw.setHeight((int)(((4+0.5)*Double.parseDouble(_gap)+(4+0+1)*Double.parseDouble(_cellsize))-((4+0.5)*Double.parseDouble(_gap)+(4+0)*Double.parseDouble(_cellsize))));
}
}
