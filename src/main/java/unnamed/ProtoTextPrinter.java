/*
 * Renders a message object as an indented text dump, using reflection over its declared methods.
 * toDebugString writes a "# " header line and calls printFields. printFields finds list, map and
 * single-value fields from getter, setter and has-method names, and passes each value to
 * printField. printField writes one line per value, expands lists and maps element by element, and
 * recurses into nested messages and map entries with two more spaces of indent. Field names are
 * turned into snake case, and unknown fields stored on the message are appended last.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfc;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class ProtoTextPrinter {
    public static String toDebugString(PerfMetricsSink perfMetricsSink, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ").append(str);
        printFields(perfMetricsSink, sb, 0);
        return sb.toString();
    }

    public static void printFields(PerfMetricsSink perfMetricsSink, StringBuilder sb, int indent) {
        // Methods are keyed by name, so of several overloads only the last one declared is kept.
        HashMap noArgMethods = new HashMap();
        HashMap allMethods = new HashMap();
        // A sorted set, so fields print in alphabetical order of their getter names.
        TreeSet getterNames = new TreeSet();
        Method[] declaredMethods = perfMetricsSink.getClass().getDeclaredMethods();
        int length = declaredMethods.length;
        for (int index = 0; index < length; index++) {
            allMethods.put(declaredMethods[index].getName(), declaredMethods[index]);
            if (declaredMethods[index].getParameterTypes().length == 0) {
                noArgMethods.put(declaredMethods[index].getName(), declaredMethods[index]);
                if (declaredMethods[index].getName().startsWith("get")) {
                    getterNames.add(declaredMethods[index].getName());
                }
            }
        }
        Iterator it = getterNames.iterator();
        while (it.hasNext()) {
            String getterName = (String) it.next();
            String suffix = getterName.startsWith("get") ? getterName.substring(3) : getterName;
            boolean print = true;
            // A list field needs a getter that ends in List but not in OrBuilderList, is not just
            // getList, and returns exactly java.util.List; for example, getTagsList yields the
            // name tags.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                String head = String.valueOf(suffix.substring(0, 1).toLowerCase());
                String tail = String.valueOf(suffix.substring(1, suffix.length() - 4));
                String listName = tail.length() != 0 ? head.concat(tail) : new String(head);
                Method listMethod = (Method) noArgMethods.get(getterName);
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    printField(sb, indent, toSnakeCase(listName), zzfc.o(listMethod, perfMetricsSink));
                    // The list is printed in full here, so the single-value checks below are
                    // skipped.
                    continue;
                }
            }
            // A map getter must end in Map, return exactly java.util.Map, be public and not be
            // @Deprecated; for example, getLabelsMap yields labels.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                String head = String.valueOf(suffix.substring(0, 1).toLowerCase());
                String tail = String.valueOf(suffix.substring(1, suffix.length() - 3));
                String mapName = tail.length() != 0 ? head.concat(tail) : new String(head);
                Method mapMethod = (Method) noArgMethods.get(getterName);
                if (mapMethod != null && mapMethod.getReturnType().equals(Map.class) && !mapMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapMethod.getModifiers())) {
                    printField(sb, indent, toSnakeCase(mapName), zzfc.o(mapMethod, perfMetricsSink));
                    continue;
                }
            }
            String setterSuffix = String.valueOf(suffix);
            // Only getters with a matching setter name are treated as single-value fields, and the
            // setter's parameters are not checked.
            if (((Method) allMethods.get(setterSuffix.length() != 0 ? "set".concat(setterSuffix) : new String("set"))) != null) {
                // A Bytes getter is skipped when the same name without Bytes also has a getter, so
                // getNameBytes is left out when getName exists and the value prints once.
                if (suffix.endsWith("Bytes")) {
                    String stringSuffix = String.valueOf(suffix.substring(0, suffix.length() - 5));
                    if (noArgMethods.containsKey(stringSuffix.length() != 0 ? "get".concat(stringSuffix) : new String("get"))) {
                        continue;
                    }
                }
                String head = String.valueOf(suffix.substring(0, 1).toLowerCase());
                String rest = String.valueOf(suffix.substring(1));
                String fieldName = rest.length() != 0 ? head.concat(rest) : new String(head);
                String getSuffix = String.valueOf(suffix);
                // Looks up the same getter as getterName, this time from the no-argument map.
                Method getter = (Method) noArgMethods.get(getSuffix.length() != 0 ? "get".concat(getSuffix) : new String("get"));
                String hasSuffix = String.valueOf(suffix);
                Method hasMethod = (Method) noArgMethods.get(hasSuffix.length() != 0 ? "has".concat(hasSuffix) : new String("has"));
                if (getter != null) {
                    Object o = zzfc.o(getter, perfMetricsSink);
                    if (hasMethod == null) {
                        // Without a has-method, fields holding their default value are skipped.
                        boolean isDefault;
                        if (o instanceof Boolean) {
                            isDefault = !((Boolean) o).booleanValue();
                        } else if (o instanceof Integer) {
                            isDefault = ((Integer) o).intValue() == 0;
                        } else if (o instanceof Float) {
                            isDefault = ((Float) o).floatValue() == 0.0f;
                        } else if (o instanceof Double) {
                            isDefault = ((Double) o).doubleValue() == 0.0d;
                        } else if (o instanceof String) {
                            isDefault = o.equals("");
                        } else if (o instanceof ByteString) {
                            isDefault = o.equals(ByteString.EMPTY);
                        } else if (o instanceof PerfMetricsSink) {
                            // A nested message counts as default only when it is the very default
                            // instance, not merely equal to it.
                            isDefault = o == ((PerfMetricsSink) o).getDefaultInstanceForType();
                        } else {
                            // Enums are default at ordinal 0, and any type not listed above, such
                            // as Long, is always printed.
                            isDefault = (o instanceof Enum) && ((Enum) o).ordinal() == 0;
                        }
                        if (isDefault) {
                            print = false;
                        }
                    } else {
                        // With a has-method, its result alone decides, so a set field that holds a
                        // default value still prints.
                        print = ((Boolean) zzfc.o(hasMethod, perfMetricsSink)).booleanValue();
                    }
                    if (print) {
                        printField(sb, indent, toSnakeCase(fieldName), o);
                    }
                }
            }
        }
        if (perfMetricsSink instanceof zzfc.d) {
            Iterator extensions = ((zzfc.d) perfMetricsSink).zzqs.d();
            if (extensions.hasNext()) {
                zzfc.c key = (zzfc.c) ((Map.Entry) extensions.next()).getKey();
                throw new NoSuchMethodError();
            }
        }
        // Treats the message as a zzfc; its unknown fields print after the known ones, at the same
        // indent.
        UnknownFieldSetLite unknownFieldSetLite = ((zzfc) perfMetricsSink).zzql;
        if (unknownFieldSetLite != null) {
            unknownFieldSetLite.printWithIndent(sb, indent);
        }
    }

    public static final void printField(StringBuilder sb, int indent, String name, Object obj) {
        // Each list element is printed as its own field under the same name, so a list of three
        // gives three lines.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                printField(sb, indent, name, it.next());
            }
        } else if (obj instanceof Map) {
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                printField(sb, indent, name, entries.next());
            }
        } else {
            // Every leaf value starts on a new line, indented by indent spaces.
            sb.append('\n');
            for (int i = 0; i < indent; i++) {
                sb.append(' ');
            }
            sb.append(name);
            if (obj instanceof String) {
                sb.append(": \"");
                // Strings are encoded as UTF-8, escaped byte by byte, then quoted.
                sb.append(TextEscaper.escape(ByteString.copyFromUtf8((String) obj)));
                sb.append('\"');
            } else if (obj instanceof ByteString) {
                sb.append(": \"");
                sb.append(TextEscaper.escape((ByteString) obj));
                sb.append('\"');
            } else if (obj instanceof zzfc) {
                // A nested message opens a brace, prints its fields two spaces deeper, and closes
                // the brace at this indent.
                sb.append(" {");
                printFields((zzfc) obj, sb, indent + 2);
                sb.append("\n");
                for (int i = 0; i < indent; i++) {
                    sb.append(' ');
                }
                sb.append("}");
            } else if (obj instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                int childIndent = indent + 2;
                printField(sb, childIndent, "key", entry.getKey());
                printField(sb, childIndent, "value", entry.getValue());
                sb.append("\n");
                for (int i = 0; i < indent; i++) {
                    sb.append(' ');
                }
                sb.append("}");
            } else {
                // Any other value uses toString, giving lines like count: 3.
                sb.append(": ").append(obj.toString());
            }
        }
    }

    /**
     * Inserts an underscore before each upper-case letter and lower-cases it, so sessionId becomes
     * session_id. A leading capital would give a leading underscore, which callers avoid by
     * lower-casing the first letter.
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }
}
