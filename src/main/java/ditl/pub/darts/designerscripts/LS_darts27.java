/*
 * Positions a fixed set of named views for one screen size: five full-width bands stacked down the
 * screen, three panels centred in its middle, and rows, columns and a row of seven buttons spread
 * inside the bands. LS_general takes the views keyed by lowercase name plus the screen width,
 * height and scale, and writes left, top, width and height straight through each wrapper's vw.
 * Band edges are fractions of width and height, and centred panels keep their own size. Each
 * spread derives an item size and gap from a band it has just measured, so it must run after that
 * band is set. The spreads pass values between steps in the string locals _cellsize and _gap,
 * which each section overwrites.
 */
package ditl.pub.darts.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no fields, so nothing carries over between calls;
 * every call recomputes each position from its arguments and the current view sizes.
 */
public class LS_darts27 {

    /**
     * Every position is a double cut to an int with (int), which truncates toward zero, so 10.8
     * becomes 10. Each lookup uses a fixed key. If a key is missing from views, get returns null
     * and the .vw access throws, which ends the layout with the earlier views already moved and
     * the later ones untouched.
     */
    public static void LS_general(BA ba, View view, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The rate is set first so that it is in place when scaleAll runs. scaleAll comes before every
// explicit position, so the sizes that the centring lines and the spreads read back with getWidth
// and getHeight are the ones it leaves. Any position written after it is not changed again by it.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// Left is width times 0.01 and width is the 99% edge minus the 1% edge, both worked in doubles and
// truncated once each. With a width of 1080, left is (int)10.8 = 10 and width is (int)(1069.2 -
// 10.8) = 1058. Because the two are truncated separately, the right edge can land a pixel short of
// 99%.
views.get("pnltop").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("pnltop").vw.setWidth((int)(((double)(width)*(double)(((double)0.99)))-(((double)(width)*(double)(((double)0.01))))));
// Vertically the bands cover 1–11%, 12–18%, 19–70%, 71–80% and 81–96% of the height, leaving a 1%
// strip between neighbours. With a height of 1920, pnltop gets top (int)19.2 = 19 and height
// (int)(211.2 - 19.2) = 192. The label1 spread below reads that 192.
views.get("pnltop").vw.setTop((int)((double)(height)*(double)(((double)0.01))));
views.get("pnltop").vw.setHeight((int)(((double)(height)*(double)(((double)0.11)))-(((double)(height)*(double)(((double)0.01))))));
// All five bands use the same 1% to 99% horizontal extent, so their left and right edges line up.
views.get("pnllabels").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("pnllabels").vw.setWidth((int)(((double)(width)*(double)(((double)0.99)))-(((double)(width)*(double)(((double)0.01))))));
// With a height of 1920, pnllabels gets top (int)230.4 = 230 and height (int)(345.6 - 230.4) =
// 115. The header spread further down reads this 115, so these lines must stay ahead of it.
views.get("pnllabels").vw.setTop((int)((double)(height)*(double)(((double)0.12))));
views.get("pnllabels").vw.setHeight((int)(((double)(height)*(double)(((double)0.18)))-(((double)(height)*(double)(((double)0.12))))));
views.get("pnlplayers").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("pnlplayers").vw.setWidth((int)(((double)(width)*(double)(((double)0.99)))-(((double)(width)*(double)(((double)0.01))))));
// With a height of 1920, pnlplayers gets top (int)364.8 = 364 and height (int)(1344 - 364.8) =
// 979. The nine-row spread reads this height back. Moving that spread above these lines would size
// the rows from whatever height the panel had before.
views.get("pnlplayers").vw.setTop((int)((double)(height)*(double)(((double)0.19))));
views.get("pnlplayers").vw.setHeight((int)(((double)(height)*(double)(((double)0.7)))-(((double)(height)*(double)(((double)0.19))))));
views.get("pnlcurrent").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("pnlcurrent").vw.setWidth((int)(((double)(width)*(double)(((double)0.99)))-(((double)(width)*(double)(((double)0.01))))));
// With a height of 1920, pnlcurrent gets top (int)1363.2 = 1363 and height (int)(1536 - 1363.2) =
// 172. The single-row spread for lblplayer, lblcurrent and lblscore reads this height.
views.get("pnlcurrent").vw.setTop((int)((double)(height)*(double)(((double)0.71))));
views.get("pnlcurrent").vw.setHeight((int)(((double)(height)*(double)(((double)0.8)))-(((double)(height)*(double)(((double)0.71))))));
views.get("pnlscoreboard").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("pnlscoreboard").vw.setWidth((int)(((double)(width)*(double)(((double)0.99)))-(((double)(width)*(double)(((double)0.01))))));
// With a height of 1920, pnlscoreboard gets top (int)1555.2 = 1555 and height (int)(1843.2 -
// 1555.2) = 288. The button row reads both this height and the width set just above, so both must
// be written before it.
views.get("pnlscoreboard").vw.setTop((int)((double)(height)*(double)(((double)0.81))));
views.get("pnlscoreboard").vw.setHeight((int)(((double)(height)*(double)(((double)0.96)))-(((double)(height)*(double)(((double)0.81))))));
// Centres a panel on the screen without resizing it. Left is half the screen width minus half the
// view's own width, read after scaleAll. getWidth() / 2 is integer division, so an odd width loses
// half a pixel: with width 1080 and a 601-wide panel, 601 / 2 = 300 and left = 540 - 300 = 240.
views.get("pnlnumplayers").vw.setLeft((int)(((double)(width)*(double)(((double)0.5)))-((double)(views.get("pnlnumplayers").vw.getWidth() / 2))));
// Vertical centring uses the same rule on the height. With height 1920 and a 400-high panel, top =
// 960 - 200 = 760. Left and top are set, but width and height are never written here, so each
// centred panel keeps the size scaleAll left it.
views.get("pnlnumplayers").vw.setTop((int)(((double)(height)*(double)(((double)0.5)))-((double)(views.get("pnlnumplayers").vw.getHeight() / 2))));
views.get("pnlplayersname").vw.setLeft((int)(((double)(width)*(double)(((double)0.5)))-((double)(views.get("pnlplayersname").vw.getWidth() / 2))));
views.get("pnlplayersname").vw.setTop((int)(((double)(height)*(double)(((double)0.5)))-((double)(views.get("pnlplayersname").vw.getHeight() / 2))));
views.get("pnlexit").vw.setLeft((int)(((double)(width)*(double)(((double)0.5)))-((double)(views.get("pnlexit").vw.getWidth() / 2))));
views.get("pnlexit").vw.setTop((int)(((double)(height)*(double)(((double)0.5)))-((double)(views.get("pnlexit").vw.getHeight() / 2))));
// The spread values are kept as strings and parsed back each time they are used. _maxcellsize caps
// an item at 150 units times scale, and _mingap is taken off each share before that cap is applied.
String _fullwidth = BA.NumberToString(((double)(width)*(double)(((double)1.0))));
String _maxcellsize = BA.NumberToString((double)(150.0 * scale));
// With scale 2 these give a cap of 300 and a gap of 4, and with scale 0.5 they give 75 and 1.
// _maxcellsize and _mingap are not reassigned later in the method, while _cellsize and _gap are
// rewritten for each spread.
String _mingap = BA.NumberToString((double)(2 * scale));
// Spread items evenly: item size is capped at _maxcellsize, the rest of the space becomes gaps with half a gap before each item.
String _cellsize = BA.NumberToString(Math.min(((double)((double)views.get("pnltop").vw.getHeight()) / (double)(Double.parseDouble("1")))-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
// gap = (L - n * cell) / n, which shares the space left over across the n slots. Here (192 - 188)
// / 1 = 4. When the cap wins, the leftover goes into the gap instead: with scale 0.5, cell =
// min(191, 75) = 75 and gap = 117, so the extra room pads the item rather than stretching it.
String _gap = BA.NumberToString((double)(((double)((double)views.get("pnltop").vw.getHeight()) - (double)((double)Double.parseDouble("1")*(double)Double.parseDouble(_cellsize))) / (double)(Double.parseDouble("1"))));
// label1 spans 10% to 90% of the screen width. With width 1080, its left is 108 and its width is
// (int)(972 - 108) = 864. Its top and height come from the spread.
views.get("label1").vw.setLeft((int)((double)(width)*(double)(((double)0.1))));
views.get("label1").vw.setWidth((int)(((double)(width)*(double)(((double)0.9)))-(((double)(width)*(double)(((double)0.1))))));
// The quoted numbers are slot indexes parsed from literal text. Item i starts at (0.5 + i) * gap +
// i * cell, that is half a gap, then i more gaps and i cells. For label1, i = 0, so top = 0.5 * 4
// = 2. The offset counts from 0, not from pnltop's top, so it lines up with the band only for a
// view placed inside it.
views.get("label1").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
// Height is the slot's end (start + cell) minus its start, which reduces to the cell size before
// truncation, here (int)188 = 188. Only the fraction is lost, so a cell of 104.78 gives a height
// of 104.
views.get("label1").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
// This sets _cellsize and _gap to the same values as _maxcellsize and _mingap. The next line passes
// _gap as the minimum gap and _cellsize as the cap.
_cellsize = BA.NumberToString((double)(150.0 * scale));
_gap = BA.NumberToString((double)(2 * scale));
// Spreads nine rows over the height of pnlplayers. With height 979 and scale 2, cell = min(979 / 9
// - 4, 300), about 104.78. Because _gap and _cellsize were just reset to the minimum gap and the
// cap, this matches the usual formula.
_cellsize = BA.NumberToString(Math.min(((double)((double)views.get("pnlplayers").vw.getHeight()) / (double)(Double.parseDouble("9")))-Double.parseDouble(_gap),Double.parseDouble(_cellsize)));
// The gap works out to (979 - 9 * 104.78) / 9, about 4. The count 9 appears in both of these
// lines, so adding or removing a row means changing both counts as well as the index strings in
// the row lines below.
_gap = BA.NumberToString((double)(((double)((double)views.get("pnlplayers").vw.getHeight()) - (double)((double)Double.parseDouble("9")*(double)Double.parseDouble(_cellsize))) / (double)(Double.parseDouble("9"))));
// Each row index i, from 0 to 8, gives the same top and height to three views whose digit is i +
// 1, so lblplayer1, lblpcurrent1 and lblpscore1 share row 0. Row 0 gets top (int)(0.5 * 4) = 2 and
// height (int)104.78 = 104.
views.get("lblplayer1").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("lblplayer1").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent1").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent1").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("lblpscore1").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("lblpscore1").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
// For row index 1, top = 1.5 * 4 + 1 * 104.78, about 110.78, truncated to 110. Each top is
// truncated on its own rather than built from the previous row, so the space between rows can
// differ by a pixel.
views.get("lblplayer2").vw.setTop((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize)));
views.get("lblplayer2").vw.setHeight((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent2").vw.setTop((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent2").vw.setHeight((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize))));
views.get("lblpscore2").vw.setTop((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize)));
views.get("lblpscore2").vw.setHeight((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize))));
views.get("lblplayer3").vw.setTop((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize)));
views.get("lblplayer3").vw.setHeight((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent3").vw.setTop((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent3").vw.setHeight((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize))));
views.get("lblpscore3").vw.setTop((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize)));
views.get("lblpscore3").vw.setHeight((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize))));
views.get("lblplayer4").vw.setTop((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize)));
views.get("lblplayer4").vw.setHeight((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent4").vw.setTop((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent4").vw.setHeight((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize))));
views.get("lblpscore4").vw.setTop((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize)));
views.get("lblpscore4").vw.setHeight((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize))));
// For row index 4, top = 4.5 * 4 + 4 * 104.78, about 437.1, so 437, with the same height of 104 as
// every other row.
views.get("lblplayer5").vw.setTop((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize)));
views.get("lblplayer5").vw.setHeight((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent5").vw.setTop((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent5").vw.setHeight((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize))));
views.get("lblpscore5").vw.setTop((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize)));
views.get("lblpscore5").vw.setHeight((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize))));
views.get("lblplayer6").vw.setTop((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize)));
views.get("lblplayer6").vw.setHeight((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent6").vw.setTop((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent6").vw.setHeight((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize))));
views.get("lblpscore6").vw.setTop((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize)));
views.get("lblpscore6").vw.setHeight((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize))));
views.get("lblplayer7").vw.setTop((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize)));
views.get("lblplayer7").vw.setHeight((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent7").vw.setTop((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent7").vw.setHeight((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize))));
views.get("lblpscore7").vw.setTop((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize)));
views.get("lblpscore7").vw.setHeight((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize))));
views.get("lblplayer8").vw.setTop((int)((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")) * Double.parseDouble(_cellsize)));
views.get("lblplayer8").vw.setHeight((int)((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent8").vw.setTop((int)((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent8").vw.setHeight((int)((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")) * Double.parseDouble(_cellsize))));
views.get("lblpscore8").vw.setTop((int)((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")) * Double.parseDouble(_cellsize)));
views.get("lblpscore8").vw.setHeight((int)((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("7")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("7")) * Double.parseDouble(_cellsize))));
// For the last row, index 8, top = 8.5 * 4 + 8 * 104.78, about 872.2, so 872. It ends near 977,
// inside the 979 band, because the spread also leaves half a gap after the last slot.
views.get("lblplayer9").vw.setTop((int)((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")) * Double.parseDouble(_cellsize)));
views.get("lblplayer9").vw.setHeight((int)((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")) * Double.parseDouble(_cellsize))));
views.get("lblpcurrent9").vw.setTop((int)((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")) * Double.parseDouble(_cellsize)));
views.get("lblpcurrent9").vw.setHeight((int)((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")) * Double.parseDouble(_cellsize))));
views.get("lblpscore9").vw.setTop((int)((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")) * Double.parseDouble(_cellsize)));
views.get("lblpscore9").vw.setHeight((int)((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("8")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("8")) * Double.parseDouble(_cellsize))));
// The three columns are fractions of the full screen width, not of the band: 1–60%, 62–74% and
// 76–98%. With width 1080, tname gets left 10 and width (int)637.2 = 637, tcurrent gets left 669
// and width (int)129.6 = 129, and tscore gets left 820 and width (int)237.6 = 237.
views.get("tname").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("tname").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("tcurrent").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("tcurrent").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("tscore").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("tscore").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
// The single-row size is recomputed from pnllabels. _cellsize and _gap still hold the values from
// the player rows and would be wrong here.
_cellsize = BA.NumberToString(Math.min(((double)((double)views.get("pnllabels").vw.getHeight()) / (double)(Double.parseDouble("1")))-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
// With pnllabels 115 high and scale 2, cell = min(115 - 4, 300) = 111 and gap = (115 - 111) / 1 =
// 4. Each of the three header views then gets top 2 and height 111.
_gap = BA.NumberToString((double)(((double)((double)views.get("pnllabels").vw.getHeight()) - (double)((double)Double.parseDouble("1")*(double)Double.parseDouble(_cellsize))) / (double)(Double.parseDouble("1"))));
views.get("tname").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("tname").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("tcurrent").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("tcurrent").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("tscore").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("tscore").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
_cellsize = BA.NumberToString(Math.min(((double)(Double.parseDouble(_fullwidth)) / (double)(Double.parseDouble("4")))-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((double)(((double)(Double.parseDouble(_fullwidth)) - (double)((double)Double.parseDouble("4")*(double)Double.parseDouble(_cellsize))) / (double)(Double.parseDouble("4"))));
// The player rows use the same three column fractions as the headers, so name, current and score
// line up under their titles: at width 1080, each lblplayerN gets left 10 and width 637. A change
// to a column must be made both here and in the header lines to keep them aligned.
views.get("lblplayer1").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer1").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer2").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer2").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer3").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer3").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer4").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer4").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer5").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer5").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer6").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer6").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer7").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer7").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer8").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer8").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblplayer9").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer9").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
// Every lblpcurrentN takes the 62–74% column, which at width 1080 gives left 669 and width 129,
// the same as tcurrent.
views.get("lblpcurrent1").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent1").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent2").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent2").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent3").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent3").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent4").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent4").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent5").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent5").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent6").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent6").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent7").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent7").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent8").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent8").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblpcurrent9").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblpcurrent9").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
// Every lblpscoreN takes the 76–98% column, which at width 1080 gives left 820 and width 237, the
// same as tscore.
views.get("lblpscore1").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore1").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore2").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore2").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore3").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore3").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore4").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore4").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore5").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore5").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore6").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore6").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore7").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore7").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore8").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore8").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
views.get("lblpscore9").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblpscore9").vw.setWidth((int)(((double)(width)*(double)(((double)0.98)))-(((double)(width)*(double)(((double)0.76))))));
// lblplayer, lblcurrent and lblscore reuse the same columns, except that lblscore ends at 96%
// rather than 98%. At width 1080 its width is (int)(1036.8 - 820.8) = 216, compared with 237 for
// tscore and the lblpscoreN views.
views.get("lblplayer").vw.setLeft((int)((double)(width)*(double)(((double)0.01))));
views.get("lblplayer").vw.setWidth((int)(((double)(width)*(double)(((double)0.6)))-(((double)(width)*(double)(((double)0.01))))));
views.get("lblcurrent").vw.setLeft((int)((double)(width)*(double)(((double)0.62))));
views.get("lblcurrent").vw.setWidth((int)(((double)(width)*(double)(((double)0.74)))-(((double)(width)*(double)(((double)0.62))))));
views.get("lblscore").vw.setLeft((int)((double)(width)*(double)(((double)0.76))));
views.get("lblscore").vw.setWidth((int)(((double)(width)*(double)(((double)0.96)))-(((double)(width)*(double)(((double)0.76))))));
// Spreads a single slot over the height of pnlcurrent, and lblplayer, lblcurrent and lblscore all
// take it. With height 172 and scale 2, cell = min(168, 300) = 168 and gap = 4, giving top 2 and
// height 168. With scale 0.5 the cap applies: cell = 75, gap = 97 and top = (int)48.5 = 48.
_cellsize = BA.NumberToString(Math.min(((double)((double)views.get("pnlcurrent").vw.getHeight()) / (double)(Double.parseDouble("1")))-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((double)(((double)((double)views.get("pnlcurrent").vw.getHeight()) - (double)((double)Double.parseDouble("1")*(double)Double.parseDouble(_cellsize))) / (double)(Double.parseDouble("1"))));
views.get("lblplayer").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("lblplayer").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("lblcurrent").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("lblcurrent").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("lblscore").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("lblscore").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
// This is the vertical pass for the button row: one slot over the height of pnlscoreboard, so all
// seven buttons get the same top and height. With height 288 and scale 2, cell = min(284, 300) =
// 284, gap = 4 and top = 2. With scale 0.5 the cap centres them: cell 75, gap 213 and top
// (int)106.5 = 106.
_cellsize = BA.NumberToString(Math.min(((double)((double)views.get("pnlscoreboard").vw.getHeight()) / (double)(Double.parseDouble("1")))-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((double)(((double)((double)views.get("pnlscoreboard").vw.getHeight()) - (double)((double)Double.parseDouble("1")*(double)Double.parseDouble(_cellsize))) / (double)(Double.parseDouble("1"))));
// Every button line in this block uses index 0, so only the one slot just computed applies. Each
// button's left and width are set separately by the horizontal pass below.
views.get("btn1h").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("btn1h").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("btn2h").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("btn2h").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("btn3h").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("btn3h").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("btn0h").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("btn0h").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("btnclrh").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("btnclrh").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("nullbtn2").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("nullbtn2").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("btnsendh").vw.setTop((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("btnsendh").vw.setHeight((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
// This is the horizontal pass: seven slots across the width of pnlscoreboard, which it reads from
// the band section and so must follow. With width 1058 and scale 2, cell = min(1058 / 7 - 4, 300),
// about 147.14. The gap below works out to about 4.
_cellsize = BA.NumberToString(Math.min(((double)((double)views.get("pnlscoreboard").vw.getWidth()) / (double)(Double.parseDouble("7")))-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((double)(((double)((double)views.get("pnlscoreboard").vw.getWidth()) - (double)((double)Double.parseDouble("7")*(double)Double.parseDouble(_cellsize))) / (double)(Double.parseDouble("7"))));
// A button's place comes from its slot index, not from the order of these statements: btn1h 0,
// btn2h 1, btn3h 2, btn0h 3, btnclrh 4, nullbtn2 5 and btnsendh 6. Slot 0 gets left (int)(0.5 * 4)
// = 2 and width (int)147.14 = 147.
views.get("btn1h").vw.setLeft((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize)));
views.get("btn1h").vw.setWidth((int)((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("0")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("0")) * Double.parseDouble(_cellsize))));
views.get("btn2h").vw.setLeft((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize)));
views.get("btn2h").vw.setWidth((int)((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("1")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("1")) * Double.parseDouble(_cellsize))));
views.get("btn3h").vw.setLeft((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize)));
views.get("btn3h").vw.setWidth((int)((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("2")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("2")) * Double.parseDouble(_cellsize))));
views.get("btn0h").vw.setLeft((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize)));
views.get("btn0h").vw.setWidth((int)((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("3")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("3")) * Double.parseDouble(_cellsize))));
// nullbtn2 is written before btnclrh but takes slot 5, so it sits to the right of btnclrh, which
// holds slot 4. At width 1058 its left is (int)(5.5 * 4 + 5 * 147.14), about 757.7, so 757.
views.get("nullbtn2").vw.setLeft((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize)));
views.get("nullbtn2").vw.setWidth((int)((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("5")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("5")) * Double.parseDouble(_cellsize))));
views.get("btnclrh").vw.setLeft((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize)));
views.get("btnclrh").vw.setWidth((int)((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("4")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("4")) * Double.parseDouble(_cellsize))));
// The last slot, index 6, gets left 6.5 * 4 + 6 * 147.14, about 908.9, so 908. It ends near 1056,
// leaving about half a gap before the 1058 edge of the band.
views.get("btnsendh").vw.setLeft((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize)));
views.get("btnsendh").vw.setWidth((int)((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")+1) * Double.parseDouble(_cellsize) - ((0.5+ (double)Double.parseDouble("6")) * Double.parseDouble(_gap)+ (0+ (double)Double.parseDouble("6")) * Double.parseDouble(_cellsize))));
    }
}
