/*
 * Static helpers that build INSERT and UPDATE statements from maps. Table and column names go into
 * the SQL text inside square brackets, while each value is bound through a ? placeholder and
 * passed in an argument list in the same order.
 */
package ditl.pub.darts;

import anywheresoftware.b4a.BA;

//Code module: database helpers. Values always go to SQLite as parameters.
public class dbutils {
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Inserts one row for each map of the list, the map's keys naming the columns, all in one
 * transaction.
 */
public static String  _insertmaps(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _tablename,anywheresoftware.b4a.objects.collections.List _listofmaps) throws Exception{
StringBuilder _sb = null;
StringBuilder _columns = null;
StringBuilder _values = null;
anywheresoftware.b4a.objects.collections.List _args = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
// COMMIT happens only if every insert succeeds, because TransactionSuccessful is reached only
// then. EndTransaction in the finally block rolls back when an insert throws.
_sql.BeginTransaction();
try {{
final int step3 = 1;
// An empty list gives a limit of -1, so the loop is skipped and an empty transaction is committed.
final int limit3 = (int) (_listofmaps.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_sb = new StringBuilder();
_columns = new StringBuilder();
_values = new StringBuilder();
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map<Object, Object>)(_listofmaps.Get(_i)));
// Columns, placeholders and arguments are appended in the same key order, so each value meets its
// column. For example, keys name and id give INSERT INTO [t] ([name], [id]) VALUES (?, ?).
for (Object _col : _m.getObject().keySet()) {
if (_columns.length()>0) { 
_columns.append(", ");
_values.append(", ");
 };
_columns.append("[").append(BA.ObjectToString(_col)).append("]");
_values.append("?");
_args.Add(_m.Get(_col));
 }
_sb.append("INSERT INTO [").append(_tablename).append("] (").append(_columns).append(") VALUES (").append(_values).append(")");
_sql.ExecNonQuery2(_sb.toString(),_args);
 }
};
_sql.TransactionSuccessful();
 } 
finally {
_sql.EndTransaction();
 };
return "";
}
/**
 * Sets one column of the rows whose columns equal every value of the where-map.
 */
public static String  _updaterecord(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _tablename,String _field,Object _newvalue,anywheresoftware.b4a.objects.collections.Map _wherefieldequals) throws Exception{
StringBuilder _sb = null;
anywheresoftware.b4a.objects.collections.List _args = null;
_sb = new StringBuilder();
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_sb.append("UPDATE [").append(_tablename).append("] SET [").append(_field).append("] = ? WHERE ");
_args.Add(_newvalue);
for (Object _col : _wherefieldequals.getObject().keySet()) {
// args already holds the new value, so a size above 1 means a condition has been written and the
// next one needs AND. For example, keys a and b give WHERE [a] = ? AND [b] = ?.
if (_args.getSize()>1) { 
_sb.append(" AND ");
 };
_sb.append("[").append(BA.ObjectToString(_col)).append("] = ?");
_args.Add(_wherefieldequals.Get(_col));
 }
_sql.ExecNonQuery2(_sb.toString(),_args);
return "";
}
}
