/*
 * Positions and sizes a set of views against the two sizes sw and sh, after first scaling every
 * view with one common rate. Most views get edges that are fixed fractions of sw or sh. Three
 * panels are centred at (sw/2, sh/2). Four groups of views are placed on uniform grids, whose cell
 * size and gap come from the current width or height of a container view. Each grid reads
 * container sizes that earlier statements in the same method set, so the order matters: container
 * bounds first, then the grid that measures them. Intermediate grid values are kept as strings and
 * parsed back at each use.
 */
package ditl.pub.darts.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and no instance state, so every value the routine uses
 * comes from its parameters or from views it reads back.
 */
public class LS_halfit {
/**
 * Changes the views in va in place and returns nothing. Each lookup uses a fixed name, and Map.get
 * gives null for a missing key, so the following .vw would throw NullPointerException; every name
 * used below must be present in va. sw and sh are multiplied by every fraction. scale only feeds
 * the grid cap and the minimum gap. ba, vi, lv and props are not read in this body.
 */
public static void LS_general(BA ba, View vi, LayoutValues lv, Map props,
        Map<String,LayoutBuilder.ViewWrapperAndAnchor> va, int sw,int sh,float scale ) throws Exception {
// The rate is set before scaleAll runs so that call scales with 0.3. Some views never have an edge
// set by a later line, such as the width and height of the three centred panels and the top and
// height of label16. Those views keep whatever scaleAll produced.
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs ahead of all explicit placement. Each setLeft, setWidth, setTop or setHeight below
// replaces its result for that one edge, so the later absolute assignment is the one that stays.
LayoutBuilder.scaleAll(va);
// pnltop takes the right half of the top strip: x from 0.49*sw to 0.99*sw and y from 0 to 0.08*sh.
// With sw = 1000 the left is 490 and the width 990 − 490 = 500.
va.get((Object)("pnltop")).vw.setLeft((int) (0.49*sw));
// The width is written as right edge minus left edge, so the right edge lands at 0.99*sw. The
// (int) cast truncates toward zero, so a difference that the double arithmetic leaves just under a
// whole number loses one pixel.
va.get((Object)("pnltop")).vw.setWidth((int) (0.99*sw-0.49*sw));
va.get((Object)("pnltop")).vw.setTop((int) (0.0*sh));
// The top is 0 and the height 0.08*sh, so pnlplayers, whose top is set to 0.08*sh further down,
// begins exactly where this panel ends.
va.get((Object)("pnltop")).vw.setHeight((int) (0.08*sh-0.0*sh));
// pnlinplay fills the upper-left area: x 0.02 to 0.48 of sw and y 0.01 to 0.49 of sh. This leaves
// 0.01*sw between it and the right-hand column, which starts at 0.49*sw.
va.get((Object)("pnlinplay")).vw.setLeft((int) (0.02*sw));
va.get((Object)("pnlinplay")).vw.setWidth((int) (0.48*sw-0.02*sw));
va.get((Object)("pnlinplay")).vw.setTop((int) (0.01*sh));
va.get((Object)("pnlinplay")).vw.setHeight((int) (0.49*sh-0.01*sh));
// pnlplayers sits under pnltop in the right column, x 0.49 to 0.98 of sw and y 0.08 to 0.54 of sh.
// Its height is later split into nine grid rows, so changing these fractions resizes every player
// row. For example, sh = 2000 gives a height of 920.
va.get((Object)("pnlplayers")).vw.setLeft((int) (0.49*sw));
va.get((Object)("pnlplayers")).vw.setWidth((int) (0.98*sw-0.49*sw));
va.get((Object)("pnlplayers")).vw.setTop((int) (0.08*sh));
va.get((Object)("pnlplayers")).vw.setHeight((int) (0.54*sh-0.08*sh));
// pnlcurrent spans nearly the whole width in a band at 0.76 to 0.84 of sh. Its height is later
// used as a one-row grid for lblplayer, lblcurrent and lblcscore.
va.get((Object)("pnlcurrent")).vw.setLeft((int) (0.01*sw));
va.get((Object)("pnlcurrent")).vw.setWidth((int) (0.99*sw-0.01*sw));
va.get((Object)("pnlcurrent")).vw.setTop((int) (0.76*sh));
va.get((Object)("pnlcurrent")).vw.setHeight((int) (0.84*sh-0.76*sh));
// pnlscoreboard spans 0.01 to 0.99 of sw and 0.75 to 0.95 of sh. Both its width and height feed a
// grid further down (seven columns, two rows), so these four lines must stay ahead of that grid.
va.get((Object)("pnlscoreboard")).vw.setLeft((int) (0.01*sw));
va.get((Object)("pnlscoreboard")).vw.setWidth((int) (0.99*sw-0.01*sw));
va.get((Object)("pnlscoreboard")).vw.setTop((int) (0.75*sh));
va.get((Object)("pnlscoreboard")).vw.setHeight((int) (0.95*sh-0.75*sh));
// panel3 spans 0.02 to 0.98 of sw and 0.55 to 0.74 of sh. Its width and height are read back by
// the 5 × 4 grid below. If these setters moved after that grid, the cells would be derived from
// the size scaleAll produced instead.
va.get((Object)("panel3")).vw.setLeft((int) (0.02*sw));
va.get((Object)("panel3")).vw.setWidth((int) (0.98*sw-0.02*sw));
va.get((Object)("panel3")).vw.setTop((int) (0.55*sh));
va.get((Object)("panel3")).vw.setHeight((int) (0.74*sh-0.55*sh));
// pnlnumplayers keeps the width and height scaleAll gave it and is only moved so its centre is at
// (sw/2, sh/2). getWidth() returns an int, so getWidth()/2 is integer division. A width of 301
// gives 150, and with sw = 1000 the left is (int)(500 − 150) = 350.
va.get((Object)("pnlnumplayers")).vw.setLeft((int) (0.5*sw-va.get((Object)("pnlnumplayers")).vw.getWidth()/2));
// This centres on the vertical axis the same way. It relies on the height already being final,
// since the height is only read here, not set.
va.get((Object)("pnlnumplayers")).vw.setTop((int) (0.5*sh-va.get((Object)("pnlnumplayers")).vw.getHeight()/2));
// pnlplayersname uses the same centring formula, so it lands on the same rectangle as
// pnlnumplayers whenever both have equal scaled sizes.
va.get((Object)("pnlplayersname")).vw.setLeft((int) (0.5*sw-va.get((Object)("pnlplayersname")).vw.getWidth()/2));
va.get((Object)("pnlplayersname")).vw.setTop((int) (0.5*sh-va.get((Object)("pnlplayersname")).vw.getHeight()/2));
// pnlexit is centred the same way, so all three panels share one centre point.
va.get((Object)("pnlexit")).vw.setLeft((int) (0.5*sw-va.get((Object)("pnlexit")).vw.getWidth()/2));
va.get((Object)("pnlexit")).vw.setTop((int) (0.5*sh-va.get((Object)("pnlexit")).vw.getHeight()/2));
BA.NumberToString(1.0*sw);
// _maxcellsize caps a grid cell at 250 × scale pixels. On a large parent, the surplus goes into
// wider gaps instead of bigger cells.
String _maxcellsize = BA.NumberToString(250.0*scale);
// _mingap is the least gap per cell, equal to scale pixels. If a parent's size divided by n
// is smaller than this, the cell size goes negative and the views receive negative widths or
// heights.
String _mingap = BA.NumberToString(1.0*scale);
// label16 gets only a horizontal extent, from 0 to 0.49*sw. Its top and height stay as scaleAll
// left them.
va.get((Object)("label16")).vw.setLeft((int) (0.0*sw));
va.get((Object)("label16")).vw.setWidth((int) (0.49*sw-0.0*sw));
// The next four views form a column at x 0.05 to 0.40 of sw, stacked downward with 0.01*sh between
// them: label17 at 0.02 to 0.09, currplayer at 0.10 to 0.17, label18 at 0.18 to 0.25 and
// currtarget at 0.26 to 0.40 of sh. The values come from sw and sh only, so changing a panel's
// size does not change them.
va.get((Object)("label17")).vw.setLeft((int) (0.05*sw));
va.get((Object)("label17")).vw.setWidth((int) (0.4*sw-0.05*sw));
va.get((Object)("label17")).vw.setTop((int) (0.02*sh));
va.get((Object)("label17")).vw.setHeight((int) (0.09*sh-0.02*sh));
va.get((Object)("currplayer")).vw.setLeft((int) (0.05*sw));
va.get((Object)("currplayer")).vw.setWidth((int) (0.4*sw-0.05*sw));
va.get((Object)("currplayer")).vw.setTop((int) (0.1*sh));
va.get((Object)("currplayer")).vw.setHeight((int) (0.17*sh-0.1*sh));
va.get((Object)("label18")).vw.setLeft((int) (0.05*sw));
va.get((Object)("label18")).vw.setWidth((int) (0.4*sw-0.05*sw));
va.get((Object)("label18")).vw.setTop((int) (0.18*sh));
va.get((Object)("label18")).vw.setHeight((int) (0.25*sh-0.18*sh));
// currtarget is twice as tall as the three views above it, 0.14*sh instead of 0.07*sh. With sh =
// 2000 that is about 280 pixels against 140.
va.get((Object)("currtarget")).vw.setLeft((int) (0.05*sw));
va.get((Object)("currtarget")).vw.setWidth((int) (0.4*sw-0.05*sw));
va.get((Object)("currtarget")).vw.setTop((int) (0.26*sh));
va.get((Object)("currtarget")).vw.setHeight((int) (0.4*sh-0.26*sh));
// Grid cells: cell size is capped by _maxcellsize, the remaining space is split into equal gaps
String _cellsize = BA.NumberToString(Math.min(va.get((Object)("panel3")).vw.getWidth()/Double.parseDouble("5")-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
// gap = (width − n·cell)/n spreads what is left evenly; in the example, (960 − 950)/5 = 2. The
// cell already subtracts _mingap, so the gap equals _mingap when the cap does not apply and is
// larger when it does.
String _gap = BA.NumberToString((va.get((Object)("panel3")).vw.getWidth()-Double.parseDouble("5")*Double.parseDouble(_cellsize))/Double.parseDouble("5"));
// Column i starts at (i + 0.5)·gap + i·cell, so half a gap sits before the first cell and half a
// gap after the last. For label1, i = 0, so the left is 0.5 × 2 = 1.
va.get((Object)("label1")).vw.setLeft((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
// The width is the cell's right edge minus its left edge, which reduces to cell, giving 190 here.
// Left and width are truncated separately. When both carry fractions, left + width can fall one
// pixel short of the truncated right edge.
va.get((Object)("label1")).vw.setWidth((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
// label2 is column 1: left = 1.5 × 2 + 190 = 193. That is label1's right edge, 191, plus one full
// gap of 2.
va.get((Object)("label2")).vw.setLeft((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label2")).vw.setWidth((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
// label3 is column 2: left = 2.5 × 2 + 2 × 190 = 385.
va.get((Object)("label3")).vw.setLeft((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label3")).vw.setWidth((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
// label4 is column 3: left = 3.5 × 2 + 3 × 190 = 577.
va.get((Object)("label4")).vw.setLeft((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("label4")).vw.setWidth((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
// label5 is the last column, 4: left = 4.5 × 2 + 4 × 190 = 769. Its right edge at 959 leaves half
// a gap, 1 pixel, before the 960 width.
va.get((Object)("label5")).vw.setLeft((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("label5")).vw.setWidth((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
// The second row, label6 to label10, reuses columns 0 to 4 with identical horizontal values, since
// _cellsize and _gap still hold panel3's width grid. Rows differ only in the tops set later.
va.get((Object)("label6")).vw.setLeft((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("label6")).vw.setWidth((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("label7")).vw.setLeft((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label7")).vw.setWidth((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("label8")).vw.setLeft((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label8")).vw.setWidth((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("label9")).vw.setLeft((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("label9")).vw.setWidth((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("label10")).vw.setLeft((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("label10")).vw.setWidth((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
// label11 to label15 repeat the same five columns for the third row.
va.get((Object)("label11")).vw.setLeft((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("label11")).vw.setWidth((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("label12")).vw.setLeft((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label12")).vw.setWidth((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("label13")).vw.setLeft((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label13")).vw.setWidth((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("label14")).vw.setLeft((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("label14")).vw.setWidth((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("label15")).vw.setLeft((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("label15")).vw.setWidth((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
// lbl16 to lbl20 fill the five columns of the fourth row. lbl16 is a separate key from label16,
// which was placed by a screen fraction above.
va.get((Object)("lbl16")).vw.setLeft((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl16")).vw.setWidth((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl17")).vw.setLeft((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl17")).vw.setWidth((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl18")).vw.setLeft((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl18")).vw.setWidth((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl19")).vw.setLeft((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl19")).vw.setWidth((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl20")).vw.setLeft((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl20")).vw.setWidth((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
_cellsize = BA.NumberToString(Math.min(va.get((Object)("panel3")).vw.getWidth()/Double.parseDouble("5")-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((va.get((Object)("panel3")).vw.getWidth()-Double.parseDouble("5")*Double.parseDouble(_cellsize))/Double.parseDouble("5"));
// _cellsize and _gap are reused here for the height axis. Every horizontal assignment that needs
// the width-based cell must therefore run before this line, or those views would take the vertical
// cell size instead. The same rule applies each time _cellsize and _gap are recomputed below.
_cellsize = BA.NumberToString(Math.min(va.get((Object)("panel3")).vw.getHeight()/Double.parseDouble("4")-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
// Four rows over panel3's height. Example: sh = 2000 makes panel3 about 380 tall. With scale = 2
// the cell is min(380/4 − 2, 500) = 93, and the gap is (380 − 372)/4 = 2.
_gap = BA.NumberToString((va.get((Object)("panel3")).vw.getHeight()-Double.parseDouble("4")*Double.parseDouble(_cellsize))/Double.parseDouble("4"));
// label1 to label5 take row 0, label6 to label10 row 1, label11 to label15 row 2, and lbl16 to
// lbl20 row 3, giving a 5 × 4 grid of twenty cells. Row 0's top is 0.5 × 2 = 1 and its height 93
// in the example.
va.get((Object)("label1")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("label1")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("label2")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("label2")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("label3")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("label3")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("label4")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("label4")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("label5")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("label5")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
// Row 1 top: 1.5 × 2 + 93 = 96.
va.get((Object)("label6")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label6")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("label7")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label7")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("label8")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label8")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("label9")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label9")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("label10")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("label10")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
// Row 2 top: 2.5 × 2 + 2 × 93 = 191.
va.get((Object)("label11")).vw.setTop((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label11")).vw.setHeight((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("label12")).vw.setTop((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label12")).vw.setHeight((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("label13")).vw.setTop((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label13")).vw.setHeight((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("label14")).vw.setTop((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label14")).vw.setHeight((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("label15")).vw.setTop((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("label15")).vw.setHeight((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
// Row 3 is the last: top = 3.5 × 2 + 3 × 93 = 286. Its bottom at 379 sits half a gap above
// panel3's 380 height.
va.get((Object)("lbl16")).vw.setTop((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl16")).vw.setHeight((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl17")).vw.setTop((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl17")).vw.setHeight((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl18")).vw.setTop((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl18")).vw.setHeight((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl19")).vw.setTop((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl19")).vw.setHeight((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("lbl20")).vw.setTop((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lbl20")).vw.setHeight((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
// Nine rows over pnlplayers' height: one title row and eight player rows. Example: height 920 and
// scale = 2 give 920/9 − 2 ≈ 100.2, below the cap, so the gap is (920 − 9 × 100.2)/9 ≈ 2. The 9
// must equal the highest row index used below plus one. With 8, the cell would be 113 and
// lblplayer8 would start near 921, past the panel's height.
_cellsize = BA.NumberToString(Math.min(va.get((Object)("pnlplayers")).vw.getHeight()/Double.parseDouble("9")-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((va.get((Object)("pnlplayers")).vw.getHeight()-Double.parseDouble("9")*Double.parseDouble(_cellsize))/Double.parseDouble("9"));
// lbltitles1 takes row 0 alone. Rows 1 to 8 each hold a lblplayerK and lblpscrK pair with K equal
// to the row index, so both views of a pair share top and height.
va.get((Object)("lbltitles1")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("lbltitles1")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
// Row 1 top: 1.5 × 2 + 100.2 ≈ 103.
va.get((Object)("lblplayer1")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer1")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr1")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr1")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("lblplayer2")).vw.setTop((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer2")).vw.setHeight((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr2")).vw.setTop((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr2")).vw.setHeight((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("lblplayer3")).vw.setTop((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer3")).vw.setHeight((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr3")).vw.setTop((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr3")).vw.setHeight((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("lblplayer4")).vw.setTop((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer4")).vw.setHeight((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr4")).vw.setTop((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr4")).vw.setHeight((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
// Row 5 top: 5.5 × 2 + 5 × 100.2 ≈ 512.
va.get((Object)("lblplayer5")).vw.setTop((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer5")).vw.setHeight((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("5")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr5")).vw.setTop((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr5")).vw.setHeight((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("5")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize))));
va.get((Object)("lblplayer6")).vw.setTop((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer6")).vw.setHeight((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("6")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr6")).vw.setTop((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr6")).vw.setHeight((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("6")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize))));
va.get((Object)("lblplayer7")).vw.setTop((int) ((Double.parseDouble("7")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("7")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer7")).vw.setHeight((int) ((Double.parseDouble("7")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("7")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("7")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("7")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr7")).vw.setTop((int) ((Double.parseDouble("7")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("7")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr7")).vw.setHeight((int) ((Double.parseDouble("7")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("7")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("7")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("7")*Double.parseDouble(_cellsize))));
// Row 8 is the last: top ≈ 8.5 × 2 + 8 × 100.2 ≈ 818.8, truncated to 818. Its bottom, near 919,
// stays inside the 920 height.
va.get((Object)("lblplayer8")).vw.setTop((int) ((Double.parseDouble("8")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("8")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer8")).vw.setHeight((int) ((Double.parseDouble("8")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("8")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("8")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("8")*Double.parseDouble(_cellsize))));
va.get((Object)("lblpscr8")).vw.setTop((int) ((Double.parseDouble("8")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("8")*Double.parseDouble(_cellsize)));
va.get((Object)("lblpscr8")).vw.setHeight((int) ((Double.parseDouble("8")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("8")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("8")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("8")*Double.parseDouble(_cellsize))));
// The player rows get their horizontal extent from plain sw fractions, not from a grid. lbltitles1
// runs from 0.02 to 0.47, each lblplayerK from 0.02 to 0.30 and each lblpscrK from 0.32 to 0.47,
// leaving 0.02*sw between each name and score. With sw = 1000 that is 20 to 470, 20 to 300 and 320
// to 470.
va.get((Object)("lbltitles1")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lbltitles1")).vw.setWidth((int) (0.47*sw-0.02*sw));
va.get((Object)("lblplayer1")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer1")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr1")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr1")).vw.setWidth((int) (0.47*sw-0.32*sw));
va.get((Object)("lblplayer2")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer2")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr2")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr2")).vw.setWidth((int) (0.47*sw-0.32*sw));
va.get((Object)("lblplayer3")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer3")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr3")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr3")).vw.setWidth((int) (0.47*sw-0.32*sw));
// Every pair from K = 1 to 8 repeats the same two spans. None of them reads pnlplayers' width,
// which is 0.49*sw, or 490 when sw = 1000.
va.get((Object)("lblplayer4")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer4")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr4")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr4")).vw.setWidth((int) (0.47*sw-0.32*sw));
va.get((Object)("lblplayer5")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer5")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr5")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr5")).vw.setWidth((int) (0.47*sw-0.32*sw));
va.get((Object)("lblplayer6")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer6")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr6")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr6")).vw.setWidth((int) (0.47*sw-0.32*sw));
va.get((Object)("lblplayer7")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer7")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr7")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr7")).vw.setWidth((int) (0.47*sw-0.32*sw));
va.get((Object)("lblplayer8")).vw.setLeft((int) (0.02*sw));
va.get((Object)("lblplayer8")).vw.setWidth((int) (0.3*sw-0.02*sw));
va.get((Object)("lblpscr8")).vw.setLeft((int) (0.32*sw));
va.get((Object)("lblpscr8")).vw.setWidth((int) (0.47*sw-0.32*sw));
// Three side-by-side columns: lblplayer at 0.01 to 0.60, lblcurrent at 0.62 to 0.74 and lblcscore
// at 0.76 to 0.96 of sw, each separated by 0.02*sw. Only their tops and heights come from the grid
// that follows.
va.get((Object)("lblplayer")).vw.setLeft((int) (0.01*sw));
va.get((Object)("lblplayer")).vw.setWidth((int) (0.60*sw-0.01*sw));
va.get((Object)("lblcurrent")).vw.setLeft((int) (0.62*sw));
va.get((Object)("lblcurrent")).vw.setWidth((int) (0.74*sw-0.62*sw));
va.get((Object)("lblcscore")).vw.setLeft((int) (0.76*sw));
va.get((Object)("lblcscore")).vw.setWidth((int) (0.96*sw-0.76*sw));
// One row over pnlcurrent's height. With n = 1 the cell is min(H − _mingap, cap) and the gap is H
// − cell. Example: sh = 2000 gives H ≈ 160, and scale = 2 gives a cell of 158 and a gap of 2. If H
// were 600 with scale 2, the cap would give a cell of 500 and a gap of 100.
_cellsize = BA.NumberToString(Math.min(va.get((Object)("pnlcurrent")).vw.getHeight()/Double.parseDouble("1")-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((va.get((Object)("pnlcurrent")).vw.getHeight()-Double.parseDouble("1")*Double.parseDouble(_cellsize))/Double.parseDouble("1"));
// All three labels share row 0: top = 0.5 × gap, 1 in the example, and height = cell. They
// therefore sit vertically centred in the band, with half a gap above and below.
va.get((Object)("lblplayer")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("lblplayer")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("lblcurrent")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("lblcurrent")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("lblcscore")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("lblcscore")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
// Two rows over pnlscoreboard's height. Here the vertical pass runs before the horizontal one, the
// reverse of panel3's order. Each axis only needs _cellsize and _gap current for the lines that
// directly follow it. Example: height 400 and scale 2 give a cell of 400/2 − 2 = 198 and a gap of
// (400 − 396)/2 = 2.
_cellsize = BA.NumberToString(Math.min(va.get((Object)("pnlscoreboard")).vw.getHeight()/Double.parseDouble("2")-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((va.get((Object)("pnlscoreboard")).vw.getHeight()-Double.parseDouble("2")*Double.parseDouble(_cellsize))/Double.parseDouble("2"));
// Row 0 holds btn1h to btn5h, btnclrh and btnnull: top 1 and height 198 in the example.
va.get((Object)("btn1h")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btn1h")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("btn2h")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btn2h")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("btn3h")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btn3h")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("btn4h")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btn4h")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("btn5h")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btn5h")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("btnclrh")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btnclrh")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("btnnull")).vw.setTop((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btnnull")).vw.setHeight((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
// Row 1 holds btn6h to btn9h, btn0h, lblscore and btnsendh: top = 1.5 × 2 + 198 = 201.
va.get((Object)("btn6h")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btn6h")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("btn7h")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btn7h")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("btn8h")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btn8h")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("btn9h")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btn9h")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("btn0h")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btn0h")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("lblscore")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("lblscore")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("btnsendh")).vw.setTop((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btnsendh")).vw.setHeight((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
// Seven columns over pnlscoreboard's width. sw = 1000 gives a width of 980; with scale 2 the cell
// is 980/7 − 2 = 138 and the gap is (980 − 966)/7 = 2. On a wide layout the cap applies. A width
// of 2000 with scale 1 gives 2000/7 − 1 ≈ 284.7, so the cell is capped at 250 and the gap grows to
// (2000 − 1750)/7 ≈ 35.7.
_cellsize = BA.NumberToString(Math.min(va.get((Object)("pnlscoreboard")).vw.getWidth()/Double.parseDouble("7")-Double.parseDouble(_mingap),Double.parseDouble(_maxcellsize)));
_gap = BA.NumberToString((va.get((Object)("pnlscoreboard")).vw.getWidth()-Double.parseDouble("7")*Double.parseDouble(_cellsize))/Double.parseDouble("7"));
// Each column pairs one view from each row: btn1h and btn6h in column 0, btn2h and btn7h in 1,
// btn3h and btn8h in 2, btn4h and btn9h in 3, btn5h and btn0h in 4, btnclrh and lblscore in 5, and
// btnnull and btnsendh in 6. That gives a 7 × 2 block of fourteen cells. Column 0 starts at 0.5 ×
// 2 = 1 in the example.
va.get((Object)("btn1h")).vw.setLeft((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btn1h")).vw.setWidth((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
va.get((Object)("btn6h")).vw.setLeft((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize)));
va.get((Object)("btn6h")).vw.setWidth((int) ((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("0")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("0")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("0")*Double.parseDouble(_cellsize))));
// Column 1 left = 1.5 × 2 + 138 = 141, one gap past column 0's right edge at 139.
va.get((Object)("btn2h")).vw.setLeft((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btn2h")).vw.setWidth((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("btn7h")).vw.setLeft((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize)));
va.get((Object)("btn7h")).vw.setWidth((int) ((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("1")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("1")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("1")*Double.parseDouble(_cellsize))));
va.get((Object)("btn3h")).vw.setLeft((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("btn3h")).vw.setWidth((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("btn8h")).vw.setLeft((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize)));
va.get((Object)("btn8h")).vw.setWidth((int) ((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("2")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("2")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("2")*Double.parseDouble(_cellsize))));
va.get((Object)("btn4h")).vw.setLeft((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("btn4h")).vw.setWidth((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
va.get((Object)("btn9h")).vw.setLeft((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize)));
va.get((Object)("btn9h")).vw.setWidth((int) ((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("3")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("3")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("3")*Double.parseDouble(_cellsize))));
// Column 4 left = 4.5 × 2 + 4 × 138 = 561.
va.get((Object)("btn5h")).vw.setLeft((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("btn5h")).vw.setWidth((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
va.get((Object)("btn0h")).vw.setLeft((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize)));
va.get((Object)("btn0h")).vw.setWidth((int) ((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("4")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("4")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("4")*Double.parseDouble(_cellsize))));
// Column 5 left = 5.5 × 2 + 5 × 138 = 701. lblscore shares this column with btnclrh, one row
// lower.
va.get((Object)("btnclrh")).vw.setLeft((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize)));
va.get((Object)("btnclrh")).vw.setWidth((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("5")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize))));
va.get((Object)("lblscore")).vw.setLeft((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize)));
va.get((Object)("lblscore")).vw.setWidth((int) ((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("5")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("5")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("5")*Double.parseDouble(_cellsize))));
// The last column: left = 6.5 × 2 + 6 × 138 = 841, and its right edge at 979 is half a gap inside
// the 980 width. In the capped example the same column starts near 6.5 × 35.7 + 1500 ≈ 1732 and
// ends near 1982.
va.get((Object)("btnnull")).vw.setLeft((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize)));
va.get((Object)("btnnull")).vw.setWidth((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("6")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize))));
va.get((Object)("btnsendh")).vw.setLeft((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize)));
va.get((Object)("btnsendh")).vw.setWidth((int) ((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+(Double.parseDouble("6")+1.0)*Double.parseDouble(_cellsize)-((Double.parseDouble("6")+0.5)*Double.parseDouble(_gap)+Double.parseDouble("6")*Double.parseDouble(_cellsize))));
}
}
