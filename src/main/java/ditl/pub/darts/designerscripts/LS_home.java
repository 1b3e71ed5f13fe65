/*
 * Sets the position and size of every view in the home screen layout. LS_general receives the
 * views keyed by name, along with the screen width, height and scale, and writes left, top, width
 * and height on each view. Outer panels, header rows and the split labels use fixed fractions of
 * the full width or height. Score columns, the score row, its button pairs and two 3-column, 5-row
 * grids use one repeated slot computation instead: it divides a parent's current width or height
 * into n equal slots of capped size with equal gaps. Those blocks share the local strings
 * _cellsize and _gap, and each block rewrites both before reading them. Numbers travel between
 * steps as text, written by BA.NumberToString and read back by Double.parseDouble.
 */
package ditl.pub.darts.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_home
{
  /**
   * Applies the whole home layout in one pass, strictly in statement order. Several later blocks
   * read sizes written by earlier lines, so moving a block can change every result after it. Every
   * name looked up in views must be present: Map.get returns null for a missing key, and the .vw
   * access after it then throws a NullPointerException. The layout stops part way, with the
   * earlier views already moved. Only views, width, height and scale feed the positions. With
   * width or height 0, every fraction-based frame collapses to 0, and the slot blocks then get a
   * negative size (0 / n minus the minimum gap).
   */
  public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map lm, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
  {
    // The rate is set first so that the scaleAll call on the next line works with 0.3; swapping
    // the two lines would scale before this rate is in place.
    LayoutBuilder.setScaleRate(0.3);
    // scaleAll runs before every explicit frame below, so any left, top, width or height written
    // later replaces the value scaling left on that property. Properties never written afterwards
    // keep their scaled values. Examples are the size of pnlgameover, which the centring step
    // reads, and the top and height of the h/a s/t labels and the score-row views.
    LayoutBuilder.scaleAll(views);
    // pnlhome covers the whole area passed in: 0.0 × width is 0, and (int)(1.0 × width) is width
    // itself, so the frame is exactly width by height.
    views.get("pnlhome").vw.setLeft((int)(0.0 * width));
    views.get("pnlhome").vw.setWidth((int)(1.0 * width - 0.0 * width));
    views.get("pnlhome").vw.setTop((int)(0.0 * height));
    views.get("pnlhome").vw.setHeight((int)(1.0 * height - 0.0 * height));
    // pnltop spans 1 % to 24 % of the height. At 1280 high its top is (int)12.8 = 12 and its
    // height is (int)(307.2 − 12.8) = 294, so its bottom lands at 306 rather than 307. Top and
    // height are truncated separately, and the same one-pixel drift can appear on any fraction
    // frame below.
    views.get("pnltop").vw.setLeft((int)(0.0 * width));
    views.get("pnltop").vw.setWidth((int)(1.0 * width - 0.0 * width));
    views.get("pnltop").vw.setTop((int)(0.01 * height));
    views.get("pnltop").vw.setHeight((int)(0.24 * height - 0.01 * height));
    // Only the vertical band is set here, 18 % to 24 %: top (int)230.4 = 230 and height (int)76.8
    // = 76 at 1280, ending at 306 like pnltop. Its left and width come later with the centre
    // column of the header row.
    views.get("lblbestoflegs").vw.setTop((int)(0.18 * height));
    views.get("lblbestoflegs").vw.setHeight((int)(0.24 * height - 0.18 * height));
    // lblgames gets 2 % to 10 % of the height, which is top (int)25.6 = 25 and height (int)102.4 =
    // 102 at 1280. Its horizontal frame is set later in the centre column.
    views.get("lblgames").vw.setTop((int)(0.02 * height));
    views.get("lblgames").vw.setHeight((int)(0.1 * height - 0.02 * height));
    // panel2 and panel3 get the same band, 40 % to 90 % of the height: top 512 and height 640 at
    // 1280. Later grid blocks read these heights.
    views.get("panel2").vw.setTop((int)(0.4 * height));
    views.get("panel2").vw.setHeight((int)(0.9 * height - 0.4 * height));
    views.get("panel3").vw.setTop((int)(0.4 * height));
    views.get("panel3").vw.setHeight((int)(0.9 * height - 0.4 * height));
    // pnlhomescr and pnlawayscr share the band 35 % to 98 %: top 448 and height 806 at 1280.
    // Because both use the same fractions, the home and away slot columns computed from their
    // heights come out identical.
    views.get("pnlhomescr").vw.setTop((int)(0.35 * height));
    views.get("pnlhomescr").vw.setHeight((int)(0.98 * height - 0.35 * height));
    views.get("pnlawayscr").vw.setTop((int)(0.35 * height));
    views.get("pnlawayscr").vw.setHeight((int)(0.98 * height - 0.35 * height));
    // pnlscore sits in the band from 25 % to 34 % of the height, between pnltop and the score
    // panels. At 720 × 1280 that gives left 7, width 705, top 320 and height 115. Its width feeds
    // the five-slot score row further down.
    views.get("pnlscore").vw.setLeft((int)(0.01 * width));
    views.get("pnlscore").vw.setWidth((int)(0.99 * width - 0.01 * width));
    views.get("pnlscore").vw.setTop((int)(0.25 * height));
    views.get("pnlscore").vw.setHeight((int)(0.34 * height - 0.25 * height));
    // The middle band is split into three columns with 1 % strips between them. At width 720,
    // pnlhomescr gets left 7 and width (int)244.8 = 244, panel2 and panel3 get left 259 and width
    // 201, and pnlawayscr gets left 468 and width 244.
    views.get("pnlhomescr").vw.setLeft((int)(0.01 * width));
    views.get("pnlhomescr").vw.setWidth((int)(0.35 * width - 0.01 * width));
    // panel2 and panel3 receive the identical horizontal frame as well, so the two panels occupy
    // the same rectangle.
    views.get("panel2").vw.setLeft((int)(0.36 * width));
    views.get("panel2").vw.setWidth((int)(0.64 * width - 0.36 * width));
    views.get("panel3").vw.setLeft((int)(0.36 * width));
    views.get("panel3").vw.setWidth((int)(0.64 * width - 0.36 * width));
    // pnlawayscr mirrors pnlhomescr: 65 % to 99 % against 1 % to 35 %, each 1 % from its outer
    // edge.
    views.get("pnlawayscr").vw.setLeft((int)(0.65 * width));
    views.get("pnlawayscr").vw.setWidth((int)(0.99 * width - 0.65 * width));
    // No line here sets the size of pnlgameover, so centring uses whatever width it holds at this
    // point. getWidth() / 2 is int division, so an odd width drops the half: at width 720, a
    // 401-wide panel gets left (int)(360 − 200) = 160.
    views.get("pnlgameover").vw.setLeft((int)(0.5 * width - views.get("pnlgameover").vw.getWidth() / 2));
    // The vertical centring works the same way; at height 1280, a 301-high panel gets top 640 −
    // 150 = 490.
    views.get("pnlgameover").vw.setTop((int)(0.5 * height - views.get("pnlgameover").vw.getHeight() / 2));
    String _fullwidth = BA.NumberToString(1.0 * width);
    // Upper bound for every slot size computed below; with scale 2 it is 300. A slot reaches this
    // cap only when its parent dimension divided by the slot count, less the minimum gap, is
    // larger.
    String _maxcellsize = BA.NumberToString(150.0 * scale);
    // Per-slot minimum gap, subtracted before the cap applies; with scale 2 it is 10. While the cap
    // is not hit, the gap between two neighbouring slots works out to exactly this value:
    // (D − n × (D / n − m)) / n = m.
    String _mingap = BA.NumberToString(5.0 * scale);
    String _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_fullwidth) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    String _gap = BA.NumberToString((Double.parseDouble(_fullwidth) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    // The header row is mirrored about the centre line. lbltitleh spans 1 % to 29 % and
    // lblmatchesh 30 % to 37 %, matched by lbltitlea at 71 % to 99 % and lblmatchesa at 63 % to 70
    // %. At width 720, lbltitleh gets left 7 and width 201, and lblmatchesh gets left 216 and
    // width 50.
    views.get("lbltitleh").vw.setLeft((int)(0.01 * width));
    views.get("lbltitleh").vw.setWidth((int)(0.29 * width - 0.01 * width));
    views.get("lblmatchesh").vw.setLeft((int)(0.3 * width));
    views.get("lblmatchesh").vw.setWidth((int)(0.37 * width - 0.3 * width));
    // btnnew, lblgames and lblbestoflegs share the centre column from 38 % to 62 %, which at width
    // 720 is left 273 and width 172. Their tops come from separate blocks.
    views.get("btnnew").vw.setLeft((int)(0.38 * width));
    views.get("btnnew").vw.setWidth((int)(0.62 * width - 0.38 * width));
    views.get("lblgames").vw.setLeft((int)(0.38 * width));
    views.get("lblgames").vw.setWidth((int)(0.62 * width - 0.38 * width));
    views.get("lblbestoflegs").vw.setLeft((int)(0.38 * width));
    views.get("lblbestoflegs").vw.setWidth((int)(0.62 * width - 0.38 * width));
    // At width 720, lblmatchesa gets left 453 and width 50, and lbltitlea gets left 511 and width
    // 201. Its right edge is at 712, level with (int)(0.99 × 720).
    views.get("lblmatchesa").vw.setLeft((int)(0.63 * width));
    views.get("lblmatchesa").vw.setWidth((int)(0.7 * width - 0.63 * width));
    views.get("lbltitlea").vw.setLeft((int)(0.71 * width));
    views.get("lbltitlea").vw.setWidth((int)(0.99 * width - 0.71 * width));
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_fullwidth) / (double)Double.parseDouble("4") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_fullwidth) - Double.parseDouble("4") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("4"));
    // The second row is mirrored too. lblcurrentscoreh spans 1 % to 37 % and lblcurrentscorea 63 %
    // to 99 %, giving lefts 7 and 453 at width 720, each 259 wide.
    views.get("lblcurrentscoreh").vw.setLeft((int)(0.01 * width));
    views.get("lblcurrentscoreh").vw.setWidth((int)(0.37 * width - 0.01 * width));
    // legsh (40 % to 48 %) and legsa (52 % to 60 %) sit symmetrically about the centre. At width
    // 720 they get lefts 288 and 374, each 57 wide, with 29 between them.
    views.get("legsh").vw.setLeft((int)(0.4 * width));
    views.get("legsh").vw.setWidth((int)(0.48 * width - 0.4 * width));
    views.get("legsa").vw.setLeft((int)(0.52 * width));
    views.get("legsa").vw.setWidth((int)(0.6 * width - 0.52 * width));
    views.get("lblcurrentscorea").vw.setLeft((int)(0.63 * width));
    views.get("lblcurrentscorea").vw.setWidth((int)(0.99 * width - 0.63 * width));
    // The five header views share one band, 1 % to 6 % of the height: top 12 and height 64 at
    // 1280.
    views.get("lbltitleh").vw.setTop((int)(0.01 * height));
    views.get("lbltitleh").vw.setHeight((int)(0.06 * height - 0.01 * height));
    views.get("lblmatchesh").vw.setTop((int)(0.01 * height));
    views.get("lblmatchesh").vw.setHeight((int)(0.06 * height - 0.01 * height));
    views.get("btnnew").vw.setTop((int)(0.01 * height));
    views.get("btnnew").vw.setHeight((int)(0.06 * height - 0.01 * height));
    views.get("lblmatchesa").vw.setTop((int)(0.01 * height));
    views.get("lblmatchesa").vw.setHeight((int)(0.06 * height - 0.01 * height));
    views.get("lbltitlea").vw.setTop((int)(0.01 * height));
    views.get("lbltitlea").vw.setHeight((int)(0.06 * height - 0.01 * height));
    // The current-score labels take 7 % to 22 % of the height, which is top 89 and height 192 at
    // 1280.
    views.get("lblcurrentscoreh").vw.setTop((int)(0.07 * height));
    views.get("lblcurrentscoreh").vw.setHeight((int)(0.22 * height - 0.07 * height));
    // legsh and legsa sit at 8 % to 18 %, inside the band of the score labels: top 102 and height
    // 128 at 1280.
    views.get("legsh").vw.setTop((int)(0.08 * height));
    views.get("legsh").vw.setHeight((int)(0.18 * height - 0.08 * height));
    views.get("legsa").vw.setTop((int)(0.08 * height));
    views.get("legsa").vw.setHeight((int)(0.18 * height - 0.08 * height));
    views.get("lblcurrentscorea").vw.setTop((int)(0.07 * height));
    views.get("lblcurrentscorea").vw.setHeight((int)(0.22 * height - 0.07 * height));
    // each slot gets a size capped at _maxcellsize; the remaining space is split into equal gaps, half a gap at both ends
    String _scorepnlheight = BA.NumberToString(views.get("pnlhomescr").vw.getHeight());
    // Worked, height 1280 and scale 2: pnlhomescr height is (int)(1254.4 − 448) = 806. Size is
    // min(806 / 5 − 10, 300) = 151.2, and gap is (806 − 756) / 5 = 10. When the cap wins
    // instead, for example in a parent 2000 high, size stays 300 and gap becomes (2000 − 1500)
    // / 5 = 100, so only the gaps grow. A parent smaller than 5 × the minimum gap gives a negative
    // size, and with it negative heights. The height read just above comes from the frame set for
    // pnlhomescr near the top, so this block must stay after that frame.
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_scorepnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_scorepnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    // Slot i starts at (i + 0.5) × gap + i × size. With the numbers above, slot 0 gets top 5
    // and slot 4 gets top (int)(45 + 604.8) = 649, so the column ends near 800 inside an 806-high
    // parent.
    views.get("hscorepnl1").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    // The height expression is the slot's end minus its start, which cancels to _cellsize alone,
    // so all five heights are 151 in the worked example. With scale 0, both the cap and the
    // minimum gap are 0. Any positive parent then gives size 0 and a gap of the parent height / 5,
    // so the slots become zero-height views spread down the column.
    views.get("hscorepnl1").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    // Slot 1 top: 1.5 × 10 + 151.2 = 166.2, truncated to 166.
    views.get("hscorepnl2").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("hscorepnl2").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    // Slot 2 top: 2.5 × 10 + 302.4 = 327.4, truncated to 327.
    views.get("hscorepnl3").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("hscorepnl3").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    // Slot 3 top: 3.5 × 10 + 453.6 = 488.6, truncated to 488.
    views.get("hscorepnl4").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("hscorepnl4").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    // Top and height are truncated separately. The exact span of slot 4, 649.8 to 801.0, becomes
    // top 649 plus height 151, ending at 800, so each bottom edge can land up to one pixel short
    // of its exact end.
    views.get("hscorepnl5").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("hscorepnl5").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    // The away column is recomputed from the height of pnlawayscr rather than reusing the home
    // values. With the equal frames set near the top, both are 806 at height 1280, so the away
    // slots get the same tops (5, 166, 327, 488, 649) and height 151. Changing the fractions of
    // one score panel alone would make the two columns differ.
    _scorepnlheight = BA.NumberToString(views.get("pnlawayscr").vw.getHeight());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_scorepnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_scorepnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    views.get("ascorepnl1").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("ascorepnl1").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("ascorepnl2").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("ascorepnl2").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("ascorepnl3").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("ascorepnl3").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("ascorepnl4").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("ascorepnl4").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    views.get("ascorepnl5").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("ascorepnl5").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    String _scorepnlwidth = BA.NumberToString(views.get("pnlhomescr").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_scorepnlwidth) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_scorepnlwidth) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    // The horizontal frames of the home slots come from fixed fractions of the full width, not
    // from the slot values: left 0 and width (int)(0.35 × 720) = 252, the same for all five.
    views.get("hscorepnl1").vw.setLeft((int)(0.0 * width));
    views.get("hscorepnl1").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("hscorepnl2").vw.setLeft((int)(0.0 * width));
    views.get("hscorepnl2").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("hscorepnl3").vw.setLeft((int)(0.0 * width));
    views.get("hscorepnl3").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("hscorepnl4").vw.setLeft((int)(0.0 * width));
    views.get("hscorepnl4").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("hscorepnl5").vw.setLeft((int)(0.0 * width));
    views.get("hscorepnl5").vw.setWidth((int)(0.35 * width - 0.0 * width));
    _scorepnlwidth = BA.NumberToString(views.get("pnlawayscr").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_scorepnlwidth) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_scorepnlwidth) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    // The ascorepnl views also get left 0, not 0.65 × width, so their x range matches the home
    // slots exactly: 0 to 252 at width 720.
    views.get("ascorepnl1").vw.setLeft((int)(0.0 * width));
    views.get("ascorepnl1").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("ascorepnl2").vw.setLeft((int)(0.0 * width));
    views.get("ascorepnl2").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("ascorepnl3").vw.setLeft((int)(0.0 * width));
    views.get("ascorepnl3").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("ascorepnl4").vw.setLeft((int)(0.0 * width));
    views.get("ascorepnl4").vw.setWidth((int)(0.35 * width - 0.0 * width));
    views.get("ascorepnl5").vw.setLeft((int)(0.0 * width));
    views.get("ascorepnl5").vw.setWidth((int)(0.35 * width - 0.0 * width));
    // Each numbered pair is split into an s part at 0 % to 17 % and a t part at 18 % to 35 % of
    // the full width. At 720, h1s is 122 wide from 0 and h1t is 122 wide from 129, leaving 7
    // between them. These labels get only left and width; their top and height stay as scaleAll
    // left them.
    views.get("h1s").vw.setLeft((int)(0.0 * width));
    views.get("h1s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("h1t").vw.setLeft((int)(0.18 * width));
    views.get("h1t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    // a1s and a1t take the same x values as h1s and h1t, and the pairs for rows 2 to 5 below
    // repeat the pattern.
    views.get("a1s").vw.setLeft((int)(0.0 * width));
    views.get("a1s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("a1t").vw.setLeft((int)(0.18 * width));
    views.get("a1t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("h2s").vw.setLeft((int)(0.0 * width));
    views.get("h2s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("h2t").vw.setLeft((int)(0.18 * width));
    views.get("h2t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("a2s").vw.setLeft((int)(0.0 * width));
    views.get("a2s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("a2t").vw.setLeft((int)(0.18 * width));
    views.get("a2t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("h3s").vw.setLeft((int)(0.0 * width));
    views.get("h3s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("h3t").vw.setLeft((int)(0.18 * width));
    views.get("h3t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("a3s").vw.setLeft((int)(0.0 * width));
    views.get("a3s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("a3t").vw.setLeft((int)(0.18 * width));
    views.get("a3t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("h4s").vw.setLeft((int)(0.0 * width));
    views.get("h4s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("h4t").vw.setLeft((int)(0.18 * width));
    views.get("h4t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("a4s").vw.setLeft((int)(0.0 * width));
    views.get("a4s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("a4t").vw.setLeft((int)(0.18 * width));
    views.get("a4t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("h5s").vw.setLeft((int)(0.0 * width));
    views.get("h5s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("h5t").vw.setLeft((int)(0.18 * width));
    views.get("h5t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    views.get("a5s").vw.setLeft((int)(0.0 * width));
    views.get("a5s").vw.setWidth((int)(0.17 * width - 0.0 * width));
    views.get("a5t").vw.setLeft((int)(0.18 * width));
    views.get("a5t").vw.setWidth((int)(0.35 * width - 0.18 * width));
    // The width read here is the one set for pnlscore near the top, so this row must stay after
    // that frame. Worked, width 720 and scale 2: pnlscore width is (int)(712.8 − 7.2) = 705, size
    // min(705 / 5 − 4, 300) = 137, and gap (705 − 685) / 5 = 4. panel1 gets left 2, lblscoreh
    // 143, pnlhabtns 284, lblscorea 425 and panel5 566, each 137 wide. The row ends at 703 inside
    // 705.
    String _pnlwidth = BA.NumberToString(views.get("pnlscore").vw.getWidth());
    // This row and the three two-slot rows after it subtract 2 × scale per slot instead of
    // _mingap. Their gaps are therefore 4 at scale 2, where the other grids use 10.
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("5") - 2.0 * scale, Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    // This row sets only left and width, as do the btnhome, btnaway, btnminush, lbln1, lbln2 and
    // btnminusa blocks after it; top and height of these views stay as scaleAll left them. Because
    // gap is (W − 5 × size) / 5, the five slots and gaps always add up to W. The row is therefore
    // symmetric: slot i starts as far from the left edge as slot 4 − i ends from the right edge.
    views.get("panel1").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("panel1").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("lblscoreh").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("lblscoreh").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    // pnlhabtns takes the middle of the five slots, so it is centred: its exact centre is 2.5 × 4
    // + 2.5 × 137 = 352.5, half of 705.
    views.get("pnlhabtns").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("pnlhabtns").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("lblscorea").vw.setLeft((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("lblscorea").vw.setWidth((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    views.get("panel5").vw.setLeft((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("panel5").vw.setWidth((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    // The width of pnlhabtns is read here, so this line must follow the line in the score row that
    // sets it; earlier, it would split an out-of-date width. Worked with the score-row example:
    // width 137 gives size min(68.5 − 4, 300) = 64.5 and gap (137 − 129) / 2 = 4. btnhome then
    // sits at 2 and btnaway at (int)(6 + 64.5) = 70, both 64 wide.
    _pnlwidth = BA.NumberToString(views.get("pnlhabtns").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("2") - 2.0 * scale, Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("2") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("2"));
    views.get("btnhome").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btnhome").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btnaway").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btnaway").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    // The width of panel1 is read only after the score row has set it, just as for pnlhabtns. All
    // five score-row slots share one size, so panel1 is also 137 wide at width 720. btnminush gets
    // left 2 and lbln1 left 70, both 64 wide.
    _pnlwidth = BA.NumberToString(views.get("panel1").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("2") - 2.0 * scale, Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("2") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("2"));
    views.get("btnminush").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btnminush").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("lbln1").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("lbln1").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    // panel5 gets the same split, with the order reversed relative to panel1: lbln2 takes slot 0
    // at left 2 and btnminusa takes slot 1 at left 70. This block reads the width of panel5, so it
    // must follow the score row.
    _pnlwidth = BA.NumberToString(views.get("panel5").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("2") - 2.0 * scale, Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("2") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("2"));
    views.get("lbln2").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("lbln2").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btnminusa").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btnminusa").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    // panel3 is laid out as a grid of 3 columns and 5 rows. The blocks up to the panel3 height set
    // only left and width, one row per block. The blocks from the panel3 height on set only top
    // and height, one column per block. Worked, width 720 and scale 2: panel3 width is (int)(460.8
    // − 259.2) = 201, size min(67 − 10, 300) = 57, and gap (201 − 171) / 3 = 10. The columns
    // start at 5, 72 and 139.
    _pnlwidth = BA.NumberToString(views.get("panel3").vw.getWidth());
    // The cap wins here only when panel3 width / 3, less the minimum gap, exceeds it. At scale 2
    // that needs a width above 3 × (300 + 10) = 930; below that, the gap stays at 10.
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    // Row 1 of the grid: btnclra, lblsidea and lblnull1 get lefts 5, 72 and 139 and width 57 at
    // width 720. The panel2 blocks further down set lblnull1 again, and those later writes are the
    // ones that remain.
    views.get("btnclra").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btnclra").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("lblsidea").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("lblsidea").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("lblnull1").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("lblnull1").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    // Recomputed from the width of panel3, which no line since has changed, so size and gap equal
    // those of the previous row; the same holds for each later row block here.
    _pnlwidth = BA.NumberToString(views.get("panel3").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    // Row 2: btn1a, btn2a and btn3a take the same three x positions as row 1, which are 5, 72 and
    // 139 at width 720.
    views.get("btn1a").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btn1a").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn2a").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn2a").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn3a").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn3a").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    _pnlwidth = BA.NumberToString(views.get("panel3").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    // Row 3, btn4a to btn6a, lines up under btn1a to btn3a at the same lefts and width 57.
    views.get("btn4a").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btn4a").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn5a").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn5a").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn6a").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn6a").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    _pnlwidth = BA.NumberToString(views.get("panel3").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    // Row 4, btn7a to btn9a, repeats the same x positions.
    views.get("btn7a").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btn7a").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn8a").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn8a").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn9a").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn9a").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    _pnlwidth = BA.NumberToString(views.get("panel3").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    // Last row: btnvoicea, btn0a and btnsenda take the left, middle and right columns. The right
    // column ends at 139 + 57 = 196, inside the 201-wide panel3.
    views.get("btnvoicea").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btnvoicea").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn0a").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn0a").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btnsenda").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btnsenda").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    // Vertical pass over panel3. Each block takes one grid column and stacks five views top to
    // bottom; this block handles the left column. Worked, height 1280 and scale 2: panel3 height
    // is (int)(1152 − 512) = 640, size min(128 − 10, 300) = 118, and gap (640 − 590) / 5 = 10.
    // The tops are 5, 133, 261, 389 and 517, each view 118 high.
    String _pnlheight = BA.NumberToString(views.get("panel3").vw.getHeight());
    // Rows reach the cap only when the height of panel3 exceeds 5 × (300 + 10) = 1550 at scale 2.
    // Width and height are capped and split independently, so grid cells need not be square: 57 ×
    // 118 at 720 × 1280.
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    views.get("btnclra").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    // As in the score columns, the height expression cancels to _cellsize, so every view in this
    // column is 118 high at height 1280.
    views.get("btnclra").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn1a").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn1a").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn4a").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn4a").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("btn7a").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("btn7a").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    views.get("btnvoicea").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("btnvoicea").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    // Middle column, recomputed from the unchanged height of panel3: lblsidea, btn2a, btn5a, btn8a
    // and btn0a get the same five tops as the left column.
    _pnlheight = BA.NumberToString(views.get("panel3").vw.getHeight());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    views.get("lblsidea").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("lblsidea").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn2a").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn2a").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn5a").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn5a").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("btn8a").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("btn8a").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    views.get("btn0a").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("btn0a").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    // Right column: lblnull1, btn3a, btn6a, btn9a and btnsenda. The top and height written here
    // for lblnull1 are replaced later by the right-column block of panel2.
    _pnlheight = BA.NumberToString(views.get("panel3").vw.getHeight());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    views.get("lblnull1").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("lblnull1").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn3a").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn3a").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn6a").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn6a").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("btn9a").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("btn9a").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    views.get("btnsenda").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("btnsenda").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    // The panel2 grid repeats the panel3 grid, with the h views in the same places. Since panel2
    // and panel3 were framed with identical fractions, every size and gap here matches the panel3
    // numbers: width 57 at lefts 5, 72 and 139 for width 720.
    _pnlwidth = BA.NumberToString(views.get("panel2").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    views.get("btnclrh").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btnclrh").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("lblsideh").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("lblsideh").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    // lblnull1 is written again, now from the width of panel2, which replaces its left and width
    // from the panel3 row. With identical frames the values stay 139 and 57 at width 720. If the
    // fractions of either panel changed, lblnull1 would follow panel2.
    views.get("lblnull1").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("lblnull1").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    // Recomputed from the same unchanged panel2 width, as each remaining row block here is.
    _pnlwidth = BA.NumberToString(views.get("panel2").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    // Rows 2 to 4 place btn1h to btn9h three per row, matching the positions of btn1a to btn9a in
    // the panel3 grid.
    views.get("btn1h").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btn1h").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn2h").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn2h").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn3h").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn3h").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    _pnlwidth = BA.NumberToString(views.get("panel2").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    views.get("btn4h").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btn4h").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn5h").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn5h").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn6h").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn6h").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    _pnlwidth = BA.NumberToString(views.get("panel2").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    views.get("btn7h").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btn7h").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn8h").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn8h").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn9h").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn9h").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    _pnlwidth = BA.NumberToString(views.get("panel2").vw.getWidth());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlwidth) / (double)Double.parseDouble("3") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlwidth) - Double.parseDouble("3") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("3"));
    // Last row: btnvoiceh, btn0h and btnsendh in the left, middle and right columns.
    views.get("btnvoiceh").vw.setLeft((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btnvoiceh").vw.setWidth((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn0h").vw.setLeft((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn0h").vw.setWidth((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btnsendh").vw.setLeft((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btnsendh").vw.setWidth((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    // Vertical pass over panel2. Its height is 640 at 1280 high, so size is 118 and gap 10, giving
    // tops 5, 133, 261, 389 and 517, as in panel3. This block fills the left column: btnclrh,
    // btn1h, btn4h, btn7h and btnvoiceh.
    _pnlheight = BA.NumberToString(views.get("panel2").vw.getHeight());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    views.get("btnclrh").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("btnclrh").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn1h").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn1h").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn4h").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn4h").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("btn7h").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("btn7h").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    views.get("btnvoiceh").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("btnvoiceh").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    // Middle column: lblsideh, btn2h, btn5h, btn8h and btn0h, at the same five tops.
    _pnlheight = BA.NumberToString(views.get("panel2").vw.getHeight());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    views.get("lblsideh").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("lblsideh").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn2h").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn2h").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn5h").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn5h").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("btn8h").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("btn8h").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    views.get("btn0h").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("btn0h").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
    // Right column: lblnull1, btn3h, btn6h, btn9h and btnsendh.
    _pnlheight = BA.NumberToString(views.get("panel2").vw.getHeight());
    _cellsize = BA.NumberToString(Math.min(Double.parseDouble(_pnlheight) / (double)Double.parseDouble("5") - (double)Double.parseDouble(_mingap), Double.parseDouble(_maxcellsize)));
    _gap = BA.NumberToString((Double.parseDouble(_pnlheight) - Double.parseDouble("5") * Double.parseDouble(_cellsize)) / (double)Double.parseDouble("5"));
    // This is the last write to the top and height of lblnull1, so its final frame comes from
    // panel2 on both axes: top 5 and height 118 at height 1280, the same values the panel3 pass
    // gave.
    views.get("lblnull1").vw.setTop((int)((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize)));
    views.get("lblnull1").vw.setHeight((int)((0 + 0.5) * Double.parseDouble(_gap) + (0 + 1) * Double.parseDouble(_cellsize) - ((0 + 0.5) * Double.parseDouble(_gap) + 0 * Double.parseDouble(_cellsize))));
    views.get("btn3h").vw.setTop((int)((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize)));
    views.get("btn3h").vw.setHeight((int)((1 + 0.5) * Double.parseDouble(_gap) + (1 + 1) * Double.parseDouble(_cellsize) - ((1 + 0.5) * Double.parseDouble(_gap) + 1 * Double.parseDouble(_cellsize))));
    views.get("btn6h").vw.setTop((int)((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize)));
    views.get("btn6h").vw.setHeight((int)((2 + 0.5) * Double.parseDouble(_gap) + (2 + 1) * Double.parseDouble(_cellsize) - ((2 + 0.5) * Double.parseDouble(_gap) + 2 * Double.parseDouble(_cellsize))));
    views.get("btn9h").vw.setTop((int)((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize)));
    views.get("btn9h").vw.setHeight((int)((3 + 0.5) * Double.parseDouble(_gap) + (3 + 1) * Double.parseDouble(_cellsize) - ((3 + 0.5) * Double.parseDouble(_gap) + 3 * Double.parseDouble(_cellsize))));
    // Bottom slot: top 4.5 × 10 + 4 × 118 = 517 and height 118, ending at 635 inside the 640-high
    // panel2. With whole-number size and gap, no truncation shifts this edge.
    views.get("btnsendh").vw.setTop((int)((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize)));
    views.get("btnsendh").vw.setHeight((int)((4 + 0.5) * Double.parseDouble(_gap) + (4 + 1) * Double.parseDouble(_cellsize) - ((4 + 0.5) * Double.parseDouble(_gap) + 4 * Double.parseDouble(_cellsize))));
  }
}
