// Request helper of the mall server stand-in: query parameters, the calling user, multipart parts.
package mall;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class Req {
    /** 上传的一个文件 */
    static class Part {
        String name;
        String fileName;
        byte[] data;
    }

    final Db db;
    final Map<String, String> q;
    final byte[] body;
    final String contentType;
    final MallServer server;

    Req(Db db, Map<String, String> q, byte[] body, String contentType, MallServer server) {
        this.db = db;
        this.q = q;
        this.body = body;
        this.contentType = contentType;
        this.server = server;
    }

    /** 参数值；没有、"null" 都当作 "" */
    String s(String k) {
        String v = q.get(k);
        return v == null || "null".equals(v) ? "" : v;
    }

    boolean has(String k) {
        return !s(k).trim().isEmpty();
    }

    /** 必填参数 */
    String need(String k, String msg) {
        if (!has(k)) throw new MallServer.Fail(msg);
        return s(k).trim();
    }

    int i(String k, int def) {
        try {
            return Integer.parseInt(s(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double d(String k, double def) {
        try {
            return Double.parseDouble(s(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 参数里的 id（取不到时 0） */
    int id(String k) {
        return i(k, 0);
    }

    /** 逗号分隔的 id 列表 */
    List<Integer> ids(String k) {
        List<Integer> l = new ArrayList<>();
        for (String p : s(k).split(",")) {
            try {
                l.add(Integer.parseInt(p.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return l;
    }

    /** 登录用户（userId 参数），没有则失败 */
    Db.User user() {
        return user("userId");
    }

    Db.User user(String key) {
        Db.User u = db.user(id(key));
        if (u == null) throw new MallServer.Fail("请先登录");
        return u;
    }

    /** 可选的登录用户 */
    Db.User userOpt() {
        return db.user(id("userId"));
    }

    /** multipart/form-data 的各部分 */
    List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String b = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.US_ASCII);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = attr(head, "name");
            p.fileName = attr(head, "filename");
            p.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return "";
        int s = i + name.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
