// Stand-in for the app's web API server, which cannot be had here (its users are listed in README.md).
// Keeps its data in memory, fresh on every start, and speaks the app's cipher (Cipher.java) both ways.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final String WEB = "/webservices/", EDMR = "/Edmr/Webservice/";
    private static final Set<String> WEB_METHODS = Set.of("Login", "GetBalance", "LastTenTransaction",
            "GetNotification", "DownLineForDropDown", "DownlineList", "ViewUser", "BalanceTransfer",
            "BalanceReverse", "ElectricityBillPay");

    private static final class User {
        final int id, parent;
        final String code, name, type, mobile, password, pin;
        String fcmToken = "";
        double rch, dmr, utility, outstanding;

        User(int id, String code, String name, String type, String mobile, String password, int parent,
                double rch, double dmr, double utility, double outstanding) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.type = type;
            this.mobile = mobile;
            this.password = password;
            this.pin = code.substring(2); // the recharge PIN: the digits of the code
            this.parent = parent;
            this.rch = rch;
            this.dmr = dmr;
            this.utility = utility;
            this.outstanding = outstanding;
        }
    }

    private record Txn(int id, String date, String number, String operator, double amount, String status,
            String type) {
    }

    private static final class Bene {
        final int id;
        final String name, bank, account, ifsc, mobile;
        boolean verified;

        Bene(int id, String name, String bank, String account, String ifsc, String mobile, boolean verified) {
            this.id = id;
            this.name = name;
            this.bank = bank;
            this.account = account;
            this.ifsc = ifsc;
            this.mobile = mobile;
            this.verified = verified;
        }
    }

    private record Sender(int id, String name, String mobile, List<Bene> benes) {
    }

    private record Reply(int status, String text) {
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, List<Txn>> txns = new HashMap<>();
    private final List<String[]> notifications = new ArrayList<>();
    private final Map<String, Sender> senders = new LinkedHashMap<>();
    private int nextTxnId = 1001;
    private HttpServer http;
    private ExecutorService pool;

    // start / stop

    public static ApiServer start(int port) {
        ApiServer s = new ApiServer();
        s.seed();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext(WEB, ex -> s.serve(ex, WEB));
        s.http.createContext(EDMR, ex -> s.serve(ex, EDMR));
        s.http.createContext("/", ex -> s.send(ex, new Reply(404, "Unknown method")));
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String apiBaseUrl() {
        return "http://127.0.0.1:" + port() + WEB;
    }

    public String edmrUrl() {
        return "http://127.0.0.1:" + port() + EDMR;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in listening: apiBaseUrl=" + s.apiBaseUrl() + " edmrUrl=" + s.edmrUrl());
    }

    // read access for tests

    /** wallet is "rch", "dmr" or "utility". */
    public synchronized double wallet(int userId, String wallet) {
        User u = users.get(userId);
        return switch (wallet) {
            case "rch" -> u.rch;
            case "dmr" -> u.dmr;
            case "utility" -> u.utility;
            default -> throw new IllegalArgumentException("unknown wallet " + wallet);
        };
    }

    public synchronized int transactionCount(int userId) {
        return txns.getOrDefault(userId, List.of()).size();
    }

    public synchronized boolean hasBeneficiary(String senderMobile, int beneficiaryId) {
        return bene(senders.get(senderMobile), beneficiaryId) != null;
    }

    public synchronized boolean beneficiaryVerified(String senderMobile, int beneficiaryId) {
        Bene b = bene(senders.get(senderMobile), beneficiaryId);
        return b != null && b.verified;
    }

    // seed data

    private void seed() {
        user(new User(1, "AD1001", "Arun Admin", "Admin", "9000000001", "admin@123", 0, 500000, 100000, 100000, 0));
        user(new User(2, "SD2001", "Suresh Super", "SuperDistributor", "9000000002", "sd@123", 1, 100000, 20000, 20000, 0));
        user(new User(3, "DT3001", "Dinesh Distributor", "Distributor", "9000000003", "dt@123", 2, 50000, 10000, 10000, 2500));
        user(new User(4, "RT4001", "Ravi Retailer", "Retailer", "9000000004", "rt@123", 3, 5000, 2000, 1000, 500));
        user(new User(5, "RT4002", "Rekha Retailer", "Retailer", "9000000005", "rt@123", 3, 3000, 1000, 500, 0));
        user(new User(6, "AP6001", "Amit Api", "APIUSER", "9000000006", "api@123", 3, 8000, 0, 0, 0));
        user(new User(7, "FO7001", "Farhan Fos", "FOS", "9000000007", "fos@123", 3, 1000, 0, 0, 0));
        user(new User(8, "DF8001", "Divya Dfos", "DFOS", "9000000008", "dfos@123", 2, 1000, 0, 0, 0));
        user(new User(9, "SF9001", "Sameer Sdfos", "SDFOS", "9000000009", "sdfos@123", 1, 1000, 0, 0, 0));
        user(new User(10, "SP1001", "Sunita Support", "Support", "9000000010", "support@123", 1, 0, 0, 0, 0));
        user(new User(11, "SY1101", "System", "SYSTEM", "9000000011", "system@123", 0, 0, 0, 0, 0));

        String[] operators = {"Airtel", "Jio", "Vi", "BSNL"};
        String[] statuses = {"SUCCESS", "FAILED", "PENDING", "SUCCESS"};
        int[] amounts = {10, 19, 49, 99, 149, 155, 199, 239, 299, 399, 479, 599};
        LocalDateTime t = LocalDateTime.of(2024, 5, 1, 9, 15);
        for (int i = 0; i < 12; i++) {
            t = t.plusHours(9).plusMinutes(7);
            addTxn(4, t.format(DATE), "98" + (76500100 + i), operators[i % 4], amounts[i], statuses[i % 4], "Prepaid");
        }
        addTxn(5, "03-05-2024 11:40", "9812345670", "Jio", 239, "SUCCESS", "Prepaid");
        addTxn(5, "04-05-2024 18:05", "9812345671", "Airtel", 299, "FAILED", "Prepaid");

        notifications.add(new String[] {"Welcome to Zendaren recharge services", "01-04-2024 09:00"});
        notifications.add(new String[] {"New electricity billers added", "15-04-2024 18:30"});

        sender(501, "Mohan Sender", "9876543210",
                new Bene(601, "Kiran Kumar", "State Bank of India", "30123456789", "SBIN0001234", "9123456780", false),
                new Bene(602, "Lata Devi", "HDFC Bank", "50100012345678", "HDFC0000123", "9123456781", true));
        sender(502, "Nisha Sender", "9876543211");
    }

    private void user(User u) {
        users.put(u.id, u);
    }

    private Txn addTxn(int userId, String date, String number, String operator, double amount, String status,
            String type) {
        Txn x = new Txn(nextTxnId++, date, number, operator, amount, status, type);
        txns.computeIfAbsent(userId, k -> new ArrayList<>()).add(x);
        return x;
    }

    private Sender sender(int id, String name, String mobile, Bene... benes) {
        Sender s = new Sender(id, name, mobile, new ArrayList<>(List.of(benes)));
        senders.put(mobile, s);
        return s;
    }

    // transport

    private void serve(HttpExchange ex, String prefix) throws IOException {
        Reply r;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            r = handle(prefix, ex.getRequestURI().getPath().substring(prefix.length()), body);
        } catch (RuntimeException e) { // unreadable envelope, bad Base64 / cipher text, or data not JSON
            r = new Reply(400, "Invalid request");
        }
        send(ex, r);
    }

    private void send(HttpExchange ex, Reply r) throws IOException {
        byte[] out = Cipher.encrypt(r.text()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(r.status(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Reply handle(String prefix, String method, String body) {
        JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String plain = Cipher.decrypt(str(req, "Data"));
        JsonObject d = plain.isBlank() ? new JsonObject() : JsonParser.parseString(plain).getAsJsonObject();
        if (prefix.equals(EDMR)) {
            return switch (method) {
                case "GetSenderDetails" -> senderDetails(d);
                case "VerifyBeneficiaryAccount" -> verify(d);
                case "DeleteBeneficiary" -> delete(d);
                case "ResendOTP" -> resendOtp(d);
                default -> new Reply(404, "Unknown method");
            };
        }
        if (!WEB_METHODS.contains(method)) {
            return new Reply(404, "Unknown method");
        }
        if (method.equals("Login")) {
            return login(d);
        }
        User me = users.get(toInt(str(req, "UserID")));
        if (me == null) {
            return new Reply(401, "Invalid user");
        }
        return switch (method) {
            case "GetBalance" -> balance(me);
            case "LastTenTransaction" -> lastTen(me);
            case "GetNotification" -> notifications();
            case "DownLineForDropDown" -> downline(me, true);
            case "DownlineList" -> downline(me, false);
            case "ViewUser" -> viewUser(me, d);
            case "BalanceTransfer" -> transfer(me, d, false);
            case "BalanceReverse" -> transfer(me, d, true);
            default -> billPay(me, d);
        };
    }

    // /webservices/

    private Reply login(JsonObject d) {
        String name = str(d, "UserName"), password = str(d, "Password");
        for (User u : users.values()) {
            if (!name.isEmpty() && (name.equals(u.mobile) || name.equals(u.code)) && u.password.equals(password)) {
                u.fcmToken = str(d, "FCMToken");
                return ok(obj("userId", String.valueOf(u.id), "userCode", u.code, "name", u.name, "userType", u.type,
                        "mobile", u.mobile, "rchBalance", u.rch, "dmrBalance", u.dmr, "utilityBalance", u.utility,
                        "outstandingAmount", u.outstanding));
            }
        }
        return new Reply(400, "Invalid username or password");
    }

    private Reply balance(User me) {
        return ok(arr(obj("rchBalance", me.rch, "dmrBalance", me.dmr, "utilityBalance", me.utility,
                "status", "Active")));
    }

    private Reply lastTen(User me) {
        List<Txn> mine = txns.getOrDefault(me.id, List.of());
        JsonArray a = new JsonArray();
        for (int i = mine.size() - 1; i >= 0 && a.size() < 10; i--) {
            Txn x = mine.get(i);
            a.add(obj("transactionId", x.id(), "date", x.date(), "number", x.number(), "operator", x.operator(),
                    "amount", x.amount(), "status", x.status(), "type", x.type()));
        }
        return okOrNone(a);
    }

    private Reply notifications() {
        JsonArray a = new JsonArray();
        for (String[] n : notifications) {
            a.add(obj("message", n[0], "date", n[1]));
        }
        return okOrNone(a);
    }

    private Reply downline(User me, boolean dropDown) {
        JsonArray a = new JsonArray();
        for (User u : users.values()) {
            if (u.parent == me.id) {
                a.add(dropDown ? dropDownItem(u) : listItem(u));
            }
        }
        return okOrNone(a);
    }

    private static JsonObject dropDownItem(User u) {
        return obj("userId", u.code, "memberId", u.id, "name", u.name, "mobileNumber", u.mobile);
    }

    private static JsonObject listItem(User u) {
        return obj("memberId", u.id, "userCode", u.code, "name", u.name, "mobileNumber", u.mobile,
                "userType", u.type, "rchBalance", u.rch, "dmrBalance", u.dmr, "utilityBalance", u.utility);
    }

    private Reply viewUser(User me, JsonObject d) {
        String mobile = str(d, "MobileNumber");
        for (User u : users.values()) {
            if (u.mobile.equals(mobile) && isDescendant(u, me)) {
                return ok(arr(dropDownItem(u)));
            }
        }
        return none();
    }

    /** BalanceTransfer (sender pays member) or, with reverse, BalanceReverse (member pays sender back). */
    private Reply transfer(User me, JsonObject d, boolean reverse) {
        if (toInt(str(d, "SenderID")) != me.id) {
            return new Reply(400, "Invalid sender");
        }
        if (!me.pin.equals(str(d, "RechargePin"))) {
            return new Reply(400, "Invalid recharge PIN");
        }
        User member = users.get(toInt(str(d, "ReceiverID")));
        if (member == null || !isDescendant(member, me)) {
            return new Reply(400, "Member is not in your downline");
        }
        double amount = toDouble(str(d, "Amount"));
        if (!(amount > 0)) {
            return new Reply(400, "Invalid amount");
        }
        String wallet = switch (str(d, "BalanceType")) {
            case "Recharge Stock", "Recharge" -> "Recharge";
            case "Utility Stock", "Utility" -> "Utility";
            default -> null;
        };
        if (wallet == null) {
            return new Reply(400, "Invalid balance type");
        }
        User from = reverse ? member : me, to = reverse ? me : member;
        if (get(from, wallet) < amount) {
            return new Reply(400, reverse ? "Insufficient balance in member's account" : "Insufficient balance");
        }
        set(from, wallet, get(from, wallet) - amount);
        set(to, wallet, get(to, wallet) + amount);
        String type = reverse ? "Balance Reverse" : "Balance Transfer", now = LocalDateTime.now().format(DATE);
        addTxn(me.id, now, member.code, wallet, amount, "SUCCESS", type);
        addTxn(member.id, now, me.code, wallet, amount, "SUCCESS", type);
        return new Reply(200, (reverse ? "Balance reversed successfully: " : "Balance transferred successfully: ")
                + rupees(amount) + (reverse ? " from " : " to ") + member.name + " (" + member.code + ")");
    }

    private Reply billPay(User me, JsonObject d) {
        String consumer = str(d, "ConsumerNo");
        if (!me.pin.equals(str(d, "RechargePin"))) {
            return new Reply(400, "Invalid recharge PIN");
        }
        if (consumer.isBlank()) {
            return new Reply(400, "Invalid consumer number");
        }
        double amount = toDouble(str(d, "Amount"));
        if (!(amount > 0)) {
            return new Reply(400, "Invalid amount");
        }
        if (me.rch < amount) {
            return new Reply(400, "Insufficient balance");
        }
        me.rch = round(me.rch - amount);
        Txn x = addTxn(me.id, LocalDateTime.now().format(DATE), consumer, str(d, "OperatorId"), amount, "SUCCESS",
                "Electricity");
        return new Reply(200, "Electricity bill of " + rupees(amount) + " paid for consumer " + consumer
                + ". Transaction ID " + x.id());
    }

    // /Edmr/Webservice/

    private Reply senderDetails(JsonObject d) {
        Sender s = senders.get(str(d, "MobileNo"));
        if (s == null || s.benes().isEmpty()) {
            String status = s == null ? "Sender Not Found" : "Beneficiary Not Found";
            return ok(obj("status", status, "message", status));
        }
        JsonArray a = new JsonArray();
        for (Bene b : s.benes()) {
            a.add(obj("beneficiaryId", b.id, "senderId", s.id(), "beneficiaryName", b.name, "bankName", b.bank,
                    "accountNumber", b.account, "ifscCode", b.ifsc, "mobileNumber", b.mobile,
                    "senderMobile", s.mobile(), "verified", b.verified));
        }
        return ok(obj("status", "SUCCESS", "message", "SUCCESS", "senderId", s.id(), "senderName", s.name(),
                "mobileNumber", s.mobile(), "beneficiaries", a));
    }

    private Reply verify(JsonObject d) {
        Sender s = senderById(toInt(str(d, "SenderID")));
        String account = str(d, "BeneficiaryAccountNo");
        for (Bene b : s == null ? List.<Bene>of() : s.benes()) {
            if (b.account.equals(account)) {
                b.verified = true;
                return ok(obj("status", "SUCCESS", "message", "Account verified", "beneficiaryName", b.name,
                        "accountNumber", b.account));
            }
        }
        return ok(obj("status", "FAILED", "message", "Beneficiary not found"));
    }

    private Reply delete(JsonObject d) {
        Sender s = senderById(toInt(str(d, "SenderID")));
        Bene b = bene(s, toInt(str(d, "BeneficiaryID")));
        if (b != null) {
            s.benes().remove(b);
        }
        String message = b != null ? "Beneficiary deleted" : "Beneficiary not found";
        return ok(obj("status", b != null ? "SUCCESS" : "FAILED", "message", message,
                "action", obj("type", b != null ? "DELETE" : "NONE", "message", message)));
    }

    private Reply resendOtp(JsonObject d) {
        Bene b = bene(senderById(toInt(str(d, "SenderID"))), toInt(str(d, "BeneID")));
        return ok(b != null ? obj("status", "SUCCESS", "message", "OTP sent to registered mobile")
                : obj("status", "FAILED", "message", "Beneficiary not found"));
    }

    // helpers

    private Sender senderById(int id) {
        for (Sender s : senders.values()) {
            if (s.id() == id) {
                return s;
            }
        }
        return null;
    }

    private static Bene bene(Sender s, int id) {
        for (Bene b : s == null ? List.<Bene>of() : s.benes()) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    private boolean isDescendant(User u, User ancestor) {
        for (User p = users.get(u.parent); p != null; p = users.get(p.parent)) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static double get(User u, String wallet) {
        return wallet.equals("Recharge") ? u.rch : u.utility;
    }

    private static void set(User u, String wallet, double value) {
        if (wallet.equals("Recharge")) {
            u.rch = round(value);
        } else {
            u.utility = round(value);
        }
    }

    /** A JSON object from key/value pairs: obj("a", 1, "b", "x"). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    private static Reply ok(JsonElement json) {
        return new Reply(200, GSON.toJson(json));
    }

    private static Reply okOrNone(JsonArray a) {
        return a.isEmpty() ? none() : ok(a);
    }

    private static Reply none() {
        return new Reply(404, "Data not avaialble");
    }

    /** A field as text, whether it came as a string or a number; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int toInt(String s) {
        double v = toDouble(s);
        return v == Math.rint(v) ? (int) v : -1;
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String rupees(double amount) {
        return String.format(Locale.US, "\u20B9 %.2f", amount);
    }
}
