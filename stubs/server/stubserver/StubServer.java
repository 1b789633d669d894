/*
 * Stand-in for the app's server (stubs/server), not the real one: a small JDK HTTP server that keeps
 * users, verify codes, customers, wallets and cash-outs in memory, seeded from stubs/server/seed.json
 * with what no app call creates. The app reaches it through the JVM proxy settings (http.proxyHost/Port,
 * https.proxyHost/Port = 127.0.0.1:stub.port): requests in proxy form are routed by path whatever the
 * example host, and the https URLs arrive as a CONNECT tunnel into this server's TLS (key store
 * System property stub.keyStore, password changeit). Bodies speak the app's transport: the params JSON
 * encrypted by the app's own AESUtils.encryptThreeDESECB, answered the same way with status "1" + data,
 * or status "0" + tips. Each SMS code it "sends" is printed to System.out.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnorex.lkt_projectnew.http.AESUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class StubServer {
    static final int PAGE = 5;
    static final String[] USER_KEYS = {"user_id", "user_tname", "user_phone", "user_state", "user_state_text",
            "user_status", "user_head", "user_jobcard", "user_app_secretkey", "app_push_alias"};
    static final String[] STAGES = {"报备", "到访", "认购", "签约", "结佣"};
    static final String CALL_US = "4008001234";
    static final String[][] PAGES = {{"know", "了解我们", "我们为经纪人提供新房楼盘信息、客户报备和佣金结算服务。"},
            {"about.html", "关于", "版本 1.1.0"}, {"help", "帮助", "推荐客户前请先完成身份认证；佣金到账后可在钱包中提现。"}};
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mO4e/cuAAUyApj98CkjAAAAAElFTkSuQmCC");
    static final Map<String, Function<JSONObject, Object>> API = new HashMap<>();
    static final Random RND = new Random();
    static JSONObject seed;
    static JSONArray users, houses, rows, feedback = new JSONArray();
    static int seq = 1000;
    static boolean started;
    static SSLContext tls;

    /** Starts the server once per JVM on 127.0.0.1:stub.port (default 18089), daemon threads. */
    public static synchronized void ensureStarted() {
        if (started) return;
        int port = Integer.getInteger("stub.port", 18089);
        try {
            seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
            users = seed.getJSONArray("users");
            houses = seed.getJSONArray("houses");
            rows = new JSONArray();
            for (Object o : houses) {
                JSONObject row = ((JSONObject) o).clone();
                row.remove("detail");
                rows.add(row);
            }
            for (Object o : users) init((JSONObject) o);
            final ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            daemon(() -> {
                while (true) {
                    try {
                        Socket s = server.accept();
                        daemon(() -> serve(s));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        } catch (BindException e) {
            // another class loader of this JVM (a second Robolectric sandbox) already serves the port
            System.out.println("stub server: port " + port + " already served");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("stub server on 127.0.0.1:" + Integer.getInteger("stub.port", 18089));
        Thread.currentThread().join();
    }

    /** Whether the last request of this call came through a TLS tunnel (a system property, like the codes). */
    public static boolean overTls(String name) {
        return Boolean.getBoolean("stub.tls." + name);
    }

    /** The last code "sent by SMS" to this phone (kept in a system property, shared by every class loader). */
    public static String lastCode(String phone) {
        return System.getProperty("stub.code." + phone);
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        t.start();
    }

    // ---- HTTP: proxy form, origin form, CONNECT into TLS, keep-alive ----

    static void serve(Socket sock) {
        try (Socket s = sock) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            boolean secure = false;
            String head;
            while ((head = readHead(in)) != null) {
                String[] lines = head.split("\r\n");
                String[] req = lines[0].split(" ");
                Map<String, String> h = new HashMap<>();
                for (int i = 1; i < lines.length; i++) {
                    int c = lines[i].indexOf(':');
                    if (c > 0) h.put(lines[i].substring(0, c).trim().toLowerCase(), lines[i].substring(c + 1).trim());
                }
                if (req[0].equals("CONNECT")) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(s, null, s.getPort(), true);
                    ssl.setUseClientMode(false);
                    ssl.startHandshake();
                    in = new BufferedInputStream(ssl.getInputStream());
                    out = ssl.getOutputStream();
                    secure = true;
                    continue;
                }
                byte[] body = readBody(in, h);
                String path = URLDecoder.decode(req[1].replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("\\?.*", ""), "UTF-8");
                String name = path.substring(path.lastIndexOf('/') + 1).trim();
                System.setProperty("stub.tls." + name, String.valueOf(secure));
                respond(out, req[0], name, body);
                if ("close".equalsIgnoreCase(h.get("connection")) || "HTTP/1.0".equals(req[2])) return;
            }
        } catch (Exception e) {
            if (!(e instanceof SocketException)) System.out.println("stub server: " + e);
        }
    }

    /** Reads a request head byte by byte, so that nothing after it (a TLS ClientHello) is consumed. */
    static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            b.write(c);
            String s = b.toString("ISO-8859-1");
            if (s.endsWith("\r\n\r\n")) return s;
        }
        return null;
    }

    static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') sb.append((char) c);
        return sb.toString();
    }

    static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if (h.containsKey("content-length")) return in.readNBytes(Integer.parseInt(h.get("content-length")));
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            int n;
            while ((n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0) {
                b.write(in.readNBytes(n));
                readLine(in);
            }
            while (!readLine(in).isEmpty()) ;
        }
        return b.toByteArray();
    }

    static void respond(OutputStream out, String method, String name, byte[] body) throws IOException {
        String type = "text/plain; charset=utf-8", status = "200 OK";
        byte[] data = null;
        Function<JSONObject, Object> api = API.get(name);
        if (method.equals("POST") && api != null) {
            String answer = call(api, AESUtils.decryptThreeDESECB(new String(body, StandardCharsets.US_ASCII)));
            data = AESUtils.encryptThreeDESECB(answer).getBytes(StandardCharsets.US_ASCII);
        } else if (method.equals("GET") && name.endsWith(".png")) {
            type = "image/png";
            data = PNG;
        } else if (method.equals("GET")) {
            for (String[] page : PAGES)
                if (page[0].equals(name)) {
                    type = "text/html; charset=utf-8";
                    data = ("<html><head><meta charset=\"utf-8\"><title>" + page[1] + "</title></head><body><h3>"
                            + page[1] + "</h3><p>" + page[2] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                }
        }
        if (data == null) {
            status = "404 Not Found";
            data = status.getBytes(StandardCharsets.US_ASCII);
        }
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + data.length + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.flush();
    }

    static synchronized SSLContext tls() throws Exception {
        if (tls == null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keyStore"))) {
                ks.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        }
        return tls;
    }

    // ---- the calls: params in, data out (null = no data); a failure throws fail(tips) ----

    static synchronized String call(Function<JSONObject, Object> api, String params) {
        JSONObject answer = new JSONObject(true);
        try {
            Object data = api.apply(JSON.parseObject(params));
            answer.put("status", "1");
            answer.put("tips", "成功");
            if (data != null) answer.put("data", data);
        } catch (RuntimeException e) {
            if (!(e instanceof IllegalStateException)) e.printStackTrace();
            answer.put("status", "0");
            answer.put("tips", e instanceof IllegalStateException ? e.getMessage() : "服务器错误");
        }
        return answer.toJSONString();
    }

    static IllegalStateException fail(String tips) {
        return new IllegalStateException(tips);
    }

    static String need(JSONObject p, String key, String tips) {
        String v = p.getString(key);
        if (v == null || v.trim().isEmpty()) throw fail(tips);
        return v;
    }

    static void checkCode(String phone, String code) {
        if (code == null || !code.equals(lastCode(phone))) throw fail("验证码错误");
    }

    static String id() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JSONObject find(JSONArray a, String key, Object value) {
        for (Object o : a)
            if (String.valueOf(value).equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        return null;
    }

    static JSONObject user(JSONObject p) {
        JSONObject u = find(users, "user_id", p.getString("userId"));
        if (u == null) throw fail("用户不存在，请重新登录");
        return u;
    }

    /** A user's lists and wallet; the balance starts as the sum of the rewards already paid (status 2). */
    static void init(JSONObject u) {
        BigDecimal paid = BigDecimal.ZERO;
        for (String k : new String[]{"rewards", "customers", "cashouts"}) u.putIfAbsent(k, new JSONArray());
        for (Object r : u.getJSONArray("rewards"))
            if (((JSONObject) r).getIntValue("reward_status") == 2) paid = paid.add(((JSONObject) r).getBigDecimal("reward_value"));
        u.putIfAbsent("nowFund", paid);
        u.putIfAbsent("cashOuted", BigDecimal.ZERO);
    }

    /** The user record as login/register answer it (User's keys). */
    static JSONObject pub(JSONObject u) {
        JSONObject d = new JSONObject(true);
        for (String k : USER_KEYS) d.put(k, u.getString(k) == null ? "" : u.getString(k));
        return d;
    }

    /** One page after the row whose idKey is lastId ("0" or unknown: the first page). */
    static JSONObject page(List<Object> list, String idKey, String lastId) {
        int from = 0;
        for (int i = 0; i < list.size(); i++)
            if (((JSONObject) list.get(i)).getString(idKey).equals(lastId)) from = i + 1;
        List<Object> rows = new ArrayList<>(list.subList(from, Math.min(from + PAGE, list.size())));
        JSONObject d = new JSONObject(true);
        d.put("pageAll", list.size());
        d.put("pageMore", list.size() - from - rows.size());
        d.put("pageList", rows);
        return d;
    }

    static List<Object> where(JSONArray a, Predicate<JSONObject> f) {
        return a.stream().filter(o -> f.test((JSONObject) o)).collect(Collectors.toList());
    }

    static JSONObject push(JSONObject u, String customerId, String houseId, long time) {
        JSONObject h = find(houses, "houseId", houseId);
        if (h == null) throw fail("楼盘不存在");
        JSONObject push = new JSONObject(true);
        push.put("push_id", id());
        push.put("push_cid", customerId);
        push.put("push_aid", u.get("user_id"));
        push.put("referrer_id", u.get("user_id"));
        push.put("house_id", houseId);
        push.put("push_house", houseId);
        push.put("house_name", h.get("houseName"));
        push.put("developerfollow_id", "1");
        push.put("developerfollow_name", STAGES[0]);
        push.put("developerfollow_color", "ff7f71");
        push.put("push_last_uptime", time);
        return push;
    }

    /** customerInfo: the push with its stage timeline (stages before the current one done). */
    static JSONObject detail(JSONObject c, JSONObject push) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"customer_id", "customer_name", "customer_tel", "referrer_id"}) d.put(k, c.get(k));
        for (String k : new String[]{"push_id", "house_id", "house_name", "push_house"}) d.put(k, push.get(k));
        d.put("filing_atime", c.get("customer_filing_time"));
        int current = push.getIntValue("developerfollow_id") - 1;
        JSONArray notes = new JSONArray();
        for (int i = 0; i < STAGES.length; i++) {
            JSONObject n = new JSONObject(true);
            JSONArray son = new JSONArray();
            n.put("note_name", STAGES[i]);
            n.put("judge_status", i < current ? 2 : i == current ? 3 : 1);
            n.put("note_atime", i <= current ? push.getLongValue("push_last_uptime") : 0);
            n.put("note_content", "");
            if (i == 0) son.add(new JSONObject(true).fluentPut("note_son_name", "客户报备成功").fluentPut("note_son_time", c.get("customer_filing_time")));
            n.put("follow_son_list", son);
            notes.add(n);
        }
        d.put("developer_note_list", notes);
        return d;
    }

    static {
        API.put("send", p -> {
            String phone = need(p, "admin_mobile", "请输入手机号");
            String code = String.format("%06d", RND.nextInt(1000000));
            System.setProperty("stub.code." + phone, code);
            System.out.println("【短信】" + phone + " 您的验证码是" + code);
            return null;
        });
        API.put("isTrue", p -> {
            checkCode(p.getString("admin_mobile"), p.getString("verify_code"));
            return null;
        });
        API.put("register", p -> {
            String phone = need(p, "userTel", "请输入手机号");
            checkCode(phone, p.getString("verifyCode"));
            if (find(users, "user_phone", phone) != null) throw fail("该手机号已注册");
            JSONObject u = new JSONObject();
            u.put("user_id", id());
            u.put("user_tname", need(p, "userName", "请输入姓名"));
            u.put("user_phone", phone);
            u.put("password", need(p, "userPass", "请输入密码"));
            u.put("user_state", "0");
            u.put("user_state_text", "未认证");
            u.put("app_push_alias", "lkt_" + u.get("user_id"));
            init(u);
            users.add(u);
            return pub(u);
        });
        API.put("login", p -> {
            JSONObject u = find(users, "user_phone", p.getString("userAccount"));
            if (u == null || !u.getString("password").equals(p.getString("userPass"))) throw fail("手机号或密码错误");
            return pub(u);
        });
        API.put("forgetPassword", p -> {
            JSONObject u = find(users, "user_phone", p.getString("userTel"));
            if (u == null) throw fail("该手机号未注册");
            checkCode(p.getString("userTel"), p.getString("verifyCode"));
            u.put("password", need(p, "userPass", "请输入新密码"));
            return null;
        });
        API.put("changePasswordByUserId", p -> {
            JSONObject u = user(p);
            if (!u.getString("password").equals(p.getString("userOldPass"))) throw fail("原密码错误");
            u.put("password", need(p, "userNewPass", "请输入新密码"));
            return null;
        });
        API.put("changeMobile", p -> {
            JSONObject u = user(p);
            String phone = need(p, "nowPhone", "请输入新手机号");
            checkCode(phone, p.getString("verifyCode"));
            JSONObject other = find(users, "user_phone", phone);
            if (other != null && other != u) throw fail("该手机号已被使用");
            u.put("user_phone", phone);
            return null;
        });
        API.put("getAdv", p -> {
            JSONArray a = seed.getJSONObject("banners").getJSONArray(p.getString("advType"));
            return a == null ? new JSONArray() : a;
        });
        API.put("houseList", p -> page(rows, "resultId", p.getString("lastId")));
        API.put("houseInfo", p -> {
            JSONObject h = find(houses, "houseInfoId", p.getString("houseInfoId"));
            if (h == null) throw fail("楼盘不存在");
            JSONObject d = h.getJSONObject("detail").clone();
            d.put("houseId", h.get("houseId"));
            d.put("borough_name", h.get("houseName"));
            d.put("borough_avgprice", h.get("housePrice"));
            d.put("borough_address", h.get("houseAddress"));
            d.put("sell_time", h.get("houseOpenTime"));
            d.put("sellNums", h.get("sellNums"));
            d.put("returnMoney", h.get("returnMoney"));
            d.put("headImg", h.get("housePic"));
            return d;
        });
        API.put("pushCustomer", p -> {
            JSONObject u = user(p);
            long time = now();
            JSONObject c = new JSONObject(true);
            c.put("customer_id", id());
            c.put("filing_id", c.get("customer_id"));
            c.put("referrer_id", u.get("user_id"));
            c.put("customer_name", need(p, "customerName", "请输入客户姓名"));
            c.put("customer_tel", need(p, "customerTel", "请输入客户手机号"));
            c.put("customer_sex", p.get("customerSex"));
            c.put("remark", p.get("remark"));
            c.put("customer_filing_time", time);
            JSONArray pushes = new JSONArray();
            if (p.getString("houseIds") != null)
                for (String houseId : p.getString("houseIds").split(","))
                    pushes.add(push(u, c.getString("customer_id"), houseId.trim(), time));
            c.put("filing_empty_status", pushes.isEmpty() ? 0 : 1);
            c.put("filing_empty_info", pushes.isEmpty() ? "暂未推荐楼盘" : "");
            c.put("customer_push_list", pushes);
            u.getJSONArray("customers").add(0, c);
            return null;
        });
        API.put("customerList", p -> {
            String k = p.getString("keywords");
            return page(where(user(p).getJSONArray("customers"), c -> k == null
                    || c.getString("customer_name").contains(k) || c.getString("customer_tel").contains(k)),
                    "customer_id", p.getString("lastId"));
        });
        API.put("customerInfo", p -> {
            for (Object c : user(p).getJSONArray("customers")) {
                JSONObject push = find(((JSONObject) c).getJSONArray("customer_push_list"), "push_id", p.getString("push_id"));
                if (push != null) return detail((JSONObject) c, push);
            }
            throw fail("客户不存在");
        });
        API.put("myWallet", p -> {
            JSONObject u = user(p);
            return new JSONObject(true).fluentPut("nowFund", u.get("nowFund")).fluentPut("cashOuted", u.get("cashOuted"))
                    .fluentPut("bindBank", u.get("account") != null);
        });
        API.put("bindAccount", p -> {
            JSONObject u = user(p);
            JSONObject a = new JSONObject(true);
            a.put("bankId", u.get("user_id"));
            a.put("type", p.getIntValue("accountType"));
            a.put("title", "提现账户");
            a.put("account", need(p, "account", "请输入账户"));
            a.put("accountName", need(p, "accountName", "请输入姓名"));
            u.put("pay_pw", need(p, "accountPass", "请输入提现密码"));
            u.put("account", a);
            return a;
        });
        API.put("accountInfo", p -> user(p).get("account"));
        API.put("updatePayPwByAdminId", p -> {
            JSONObject u = user(p);
            if (u.get("pay_pw") == null || !u.getString("pay_pw").equals(p.getString("pay_oldpw"))) throw fail("原提现密码错误");
            u.put("pay_pw", need(p, "pay_newpw", "请输入新密码"));
            return null;
        });
        API.put("findPayPw", p -> {
            JSONObject u = find(users, "user_phone", p.getString("user_phone"));
            if (u == null) throw fail("该手机号未注册");
            checkCode(p.getString("user_phone"), p.getString("verify_code"));
            u.put("pay_pw", need(p, "pay_newpw", "请输入新密码"));
            return null;
        });
        API.put("cashout", p -> {
            JSONObject u = user(p);
            JSONObject a = u.getJSONObject("account");
            if (a == null) throw fail("请先绑定提现账户");
            if (!String.valueOf(u.get("pay_pw")).equals(p.getString("pay_pw"))) throw fail("提现密码错误");
            BigDecimal money;
            try {
                money = new BigDecimal(need(p, "money", "请输入提现金额")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                throw fail("提现金额不正确");
            }
            if (money.signum() <= 0) throw fail("提现金额不正确");
            if (money.compareTo(u.getBigDecimal("nowFund")) > 0) throw fail("提现金额超过可提现余额");
            u.put("nowFund", u.getBigDecimal("nowFund").subtract(money));
            u.put("cashOuted", u.getBigDecimal("cashOuted").add(money));
            JSONObject r = new JSONObject(true);
            r.put("cashout_id", id());
            r.put("cashout_time", now());
            r.put("cashout_money", money.toPlainString());
            r.put("cashout_status", 0);
            r.put("cashout_status_text", "申请中");
            r.put("cashout_error_remark", "");
            r.put("cashout_account", a.getString("accountName") + " " + a.getString("account"));
            r.put("cashout_type", a.getString("title"));
            r.put("cashout_callus", CALL_US);
            u.getJSONArray("cashouts").add(0, r);
            return null;
        });
        API.put("cashoutDetails", p -> {
            // the app sends the filter 0..2 as reward_status 1..3; no key means all
            Integer status = p.getInteger("reward_status");
            return page(where(user(p).getJSONArray("cashouts"), r -> status == null || status < 1
                    || r.getIntValue("cashout_status") == status - 1), "cashout_id", p.getString("lastId"));
        });
        API.put("cashoutDetailsInfo", p -> {
            JSONObject r = find(user(p).getJSONArray("cashouts"), "cashout_id", p.getString("cashout_id"));
            if (r == null) throw fail("提现记录不存在");
            return r;
        });
        API.put("accountDetails", p -> {
            // reward_status 1 到账中, 2 已到账, 3 到账失败; -1 or none: all
            Integer status = p.getInteger("reward_status");
            return page(where(user(p).getJSONArray("rewards"), r -> status == null || status < 1
                    || r.getIntValue("reward_status") == status), "reward_list_id", p.getString("lastId"));
        });
        API.put("feedback", p -> {
            feedback.add(new JSONObject(true).fluentPut("content", need(p, "content", "请输入反馈内容"))
                    .fluentPut("from", p.get("from")).fluentPut("contact", p.get("contact")).fluentPut("time", now()));
            return null;
        });
        API.put("uploadPic", p -> {
            JSONObject u = user(p);
            u.put("sfz_file", need(p, "sfz", "请上传身份证图片"));
            u.put("job_file", need(p, "job", "请上传工作证图片"));
            u.put("user_status", "http://img.example/upload/" + u.get("user_id") + "_sfz.png");
            u.put("user_jobcard", "http://img.example/upload/" + u.get("user_id") + "_job.png");
            u.put("user_state", "1");
            u.put("user_state_text", "待认证");
            return new JSONObject(true).fluentPut("sfz", u.get("user_status")).fluentPut("job", u.get("user_jobcard"));
        });
        API.put("getRate", p -> new JSONObject(true).fluentPut("rate_list_business", seed.get("rate_list_business"))
                .fluentPut("rate_list_provident", seed.get("rate_list_provident")));
    }
}
