/*
 * Chain server: a stand-in for the outside services the app talks to, used for runs and tests
 * because they cannot be reached here: the block explorer (AdWiseService: multiaddr, unspent,
 * pushtx, wallets/hd, auth), the fee list (DataManager.getListFee) and the price history
 * (DataManager.getGraphsData). The app is pointed at it with -Dlite.api.url=<url()>.
 *
 * It keeps its own chain in memory, one transaction per block: block 0 pays its faucet key,
 * fund() mines a block with a transaction signed by that key, and pushtx checks a transaction
 * (parsed with bitcoinj, each input's signature verified against the script of the output it
 * spends) before mining it. The fee list and the price rows (made-up sample values) come from
 * stubs/data/ (fees.json, histohour.json, histoday.json), read relative to the working directory,
 * which must be the project root.
 *
 * It speaks plain HTTP/1.1 over a ServerSocket instead of com.sun.net.httpserver because the app
 * sends a raw "|" in the unspent query, which that server rejects as a bad URI.
 */
package chainserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.ScriptException;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutPoint;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.Script;

public class ChainServer {

    private static final NetworkParameters PARAMS = MainNetParams.get();
    private static final String DATA_DIR = "stubs/data/";

    private static class Block {
        final int height;
        final long time;
        final Transaction tx;

        Block(int height, long time, Transaction tx) {
            this.height = height;
            this.time = time;
            this.tx = tx;
        }
    }

    private final int port;
    private final long minFeePerByte;
    private final ECKey faucetKey = new ECKey();
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, String> hdWallets = new HashMap<>();
    /** Blocks by transaction hash (display order), in chain order. */
    private final Map<String, Block> blocks = new LinkedHashMap<>();
    /** Spent outputs as "hash:n". */
    private final Set<String> spent = new HashSet<>();
    private final String fees;
    private final JsonArray histohour;
    private final JsonArray histoday;
    private ServerSocket socket;
    private Thread acceptor;

    public ChainServer(int port, long minFeePerByte) {
        this.port = port;
        this.minFeePerByte = minFeePerByte;
        try {
            fees = new String(Files.readAllBytes(Paths.get(DATA_DIR + "fees.json")), StandardCharsets.UTF_8);
            histohour = readRows("histohour.json");
            histoday = readRows("histoday.json");
        } catch (IOException e) {
            throw new IllegalStateException("chain server data not found under " + DATA_DIR, e);
        }
        Transaction genesis = new Transaction(PARAMS);
        genesis.addInput(new TransactionInput(PARAMS, genesis, new byte[]{0, 0}));
        genesis.addOutput(Coin.COIN.multiply(21_000_000L), faucetKey.toAddress(PARAMS));
        mine(genesis);
    }

    private static JsonArray readRows(String file) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(DATA_DIR + file)), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("Data");
    }

    public ChainServer start() throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    Thread worker = new Thread(() -> serve(connection));
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "chain-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public void stop() {
        try {
            socket.close();
            acceptor.join();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void addUser(String email, String password) {
        users.put(email, password);
    }

    /**
     * The faucet: mines a block whose transaction pays the address from the faucet key (P2PKH for
     * a 1... address) in its last output, after the rest back to the faucet. Returns the
     * transaction hash.
     */
    public synchronized String fund(String address, long satoshis) {
        Address faucet = faucetKey.toAddress(PARAMS);
        for (TransactionOutput out : unspent(singleton(faucet.toString()))) {
            if (out.getValue().value >= satoshis) {
                Transaction tx = new Transaction(PARAMS);
                if (out.getValue().value > satoshis) {
                    tx.addOutput(out.getValue().subtract(Coin.valueOf(satoshis)), faucet);
                }
                tx.addOutput(Coin.valueOf(satoshis), Address.fromBase58(PARAMS, address));
                tx.addSignedInput(new TransactionOutPoint(PARAMS, out.getIndex(), out.getParentTransactionHash()),
                        out.getScriptPubKey(), faucetKey);
                String error = check(tx, 0);
                if (error != null) {
                    throw new IllegalStateException(error);
                }
                return mine(tx).tx.getHashAsString();
            }
        }
        throw new IllegalStateException("faucet is empty");
    }

    public synchronized long balance(String address) {
        long total = 0;
        for (TransactionOutput out : unspent(singleton(address))) {
            total += out.getValue().value;
        }
        return total;
    }

    private static Set<String> singleton(String address) {
        Set<String> set = new HashSet<>();
        set.add(address);
        return set;
    }

    // ---- chain ----

    private Block mine(Transaction tx) {
        for (TransactionInput input : tx.getInputs()) {
            if (!input.isCoinBase()) {
                spent.add(key(input.getOutpoint()));
            }
        }
        // Each accepted transaction gets a block of its own at once, so a pushed transaction
        // already has one confirmation on the next request, unlike the real network, where it
        // waits unconfirmed until a miner includes it.
        Block block = new Block(blocks.size(), System.currentTimeMillis() / 1000, tx);
        blocks.put(tx.getHashAsString(), block);
        return block;
    }

    private static String key(TransactionOutPoint point) {
        return point.getHash() + ":" + point.getIndex();
    }

    /** The output an input spends, or null when the chain has none. */
    private TransactionOutput spentOutput(TransactionInput input) {
        TransactionOutPoint point = input.getOutpoint();
        Block from = blocks.get(point.getHash().toString());
        if (from == null || point.getIndex() >= from.tx.getOutputs().size()) {
            return null;
        }
        return from.tx.getOutput(point.getIndex());
    }

    /** Returns why the transaction cannot be accepted, or null when it can. */
    private String check(Transaction tx, long feePerByte) {
        long in = 0;
        long out = 0;
        Set<String> used = new HashSet<>();
        for (int i = 0; i < tx.getInputs().size(); i++) {
            TransactionInput input = tx.getInput(i);
            TransactionOutput prev = spentOutput(input);
            String key = key(input.getOutpoint());
            if (prev == null) {
                return "unknown input " + key;
            }
            if (spent.contains(key) || !used.add(key)) {
                return "input already spent " + key;
            }
            try {
                input.getScriptSig().correctlySpends(tx, i, prev.getScriptPubKey(), Script.ALL_VERIFY_FLAGS);
            } catch (ScriptException e) {
                return "signature of input " + i + " does not verify: " + e.getMessage();
            }
            in += prev.getValue().value;
        }
        for (TransactionOutput output : tx.getOutputs()) {
            out += output.getValue().value;
        }
        if (out > in) {
            return "outputs " + out + " exceed inputs " + in;
        }
        long minFee = feePerByte * tx.unsafeBitcoinSerialize().length;
        if (in - out < minFee) {
            return "min fee not met: " + (in - out) + " < " + minFee;
        }
        return null;
    }

    private List<TransactionOutput> unspent(Set<String> addresses) {
        List<TransactionOutput> list = new ArrayList<>();
        for (Block block : blocks.values()) {
            for (TransactionOutput out : block.tx.getOutputs()) {
                if (addresses.contains(addr(out)) && !spent.contains(block.tx.getHashAsString() + ":" + out.getIndex())) {
                    list.add(out);
                }
            }
        }
        return list;
    }

    private static String addr(TransactionOutput out) {
        try {
            return out.getScriptPubKey().getToAddress(PARAMS).toString();
        } catch (ScriptException e) {
            return null;
        }
    }

    private int height() {
        return blocks.size() - 1;
    }

    // ---- answers ----

    private JsonObject multiaddr(Set<String> active) {
        Map<String, long[]> stats = new LinkedHashMap<>(); // n_tx, total_received, total_sent
        for (String address : active) {
            stats.put(address, new long[3]);
        }
        List<JsonObject> txs = new ArrayList<>();
        for (Block block : blocks.values()) {
            Set<String> touched = new HashSet<>();
            long result = 0;
            long fee = 0;
            JsonArray inputs = new JsonArray();
            for (TransactionInput input : block.tx.getInputs()) {
                JsonObject item = new JsonObject();
                TransactionOutput prev = input.isCoinBase() ? null : spentOutput(input);
                if (prev != null) {
                    item.add("prev_out", output(prev));
                    fee += prev.getValue().value;
                    String a = addr(prev);
                    if (stats.containsKey(a)) {
                        stats.get(a)[2] += prev.getValue().value;
                        result -= prev.getValue().value;
                        touched.add(a);
                    }
                }
                inputs.add(item);
            }
            JsonArray outs = new JsonArray();
            for (TransactionOutput out : block.tx.getOutputs()) {
                outs.add(output(out));
                fee -= out.getValue().value;
                String a = addr(out);
                if (stats.containsKey(a)) {
                    stats.get(a)[1] += out.getValue().value;
                    result += out.getValue().value;
                    touched.add(a);
                }
            }
            for (String a : touched) {
                stats.get(a)[0]++;
            }
            if (!touched.isEmpty()) {
                JsonObject tx = new JsonObject();
                tx.addProperty("hash", block.tx.getHashAsString());
                tx.addProperty("time", block.time);
                tx.addProperty("block_height", block.height);
                tx.addProperty("fee", Math.max(fee, 0));
                tx.addProperty("result", result);
                tx.add("inputs", inputs);
                tx.add("out", outs);
                txs.add(0, tx); // newest first
            }
        }
        JsonArray addresses = new JsonArray();
        for (Map.Entry<String, long[]> entry : stats.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("address", entry.getKey());
            a.addProperty("n_tx", entry.getValue()[0]);
            a.addProperty("total_received", entry.getValue()[1]);
            a.addProperty("total_sent", entry.getValue()[2]);
            a.addProperty("final_balance", entry.getValue()[1] - entry.getValue()[2]);
            addresses.add(a);
        }
        JsonArray txArray = new JsonArray();
        txs.forEach(txArray::add);
        // Satoshis per US dollar at the latest price row (the last hourly one).
        double price = histohour.get(histohour.size() - 1).getAsJsonObject().get("high").getAsDouble();
        JsonObject symbolLocal = new JsonObject();
        // The currency is always USD and the rate comes from the sample rows read at start-up, so
        // it stays the same while the server runs, unlike the live explorer, whose rate follows
        // the market.
        symbolLocal.addProperty("code", "USD");
        symbolLocal.addProperty("conversion", 100_000_000d / price);
        JsonObject latestBlock = new JsonObject();
        latestBlock.addProperty("height", height());
        JsonObject info = new JsonObject();
        info.add("symbol_local", symbolLocal);
        info.add("latest_block", latestBlock);
        JsonObject answer = new JsonObject();
        answer.add("addresses", addresses);
        answer.add("txs", txArray);
        answer.add("info", info);
        return answer;
    }

    private JsonObject output(TransactionOutput out) {
        JsonObject o = new JsonObject();
        o.addProperty("addr", addr(out));
        o.addProperty("value", out.getValue().value);
        o.addProperty("n", out.getIndex());
        o.addProperty("script", Utils.HEX.encode(out.getScriptBytes()));
        o.addProperty("spent", spent.contains(out.getParentTransactionHash() + ":" + out.getIndex()));
        return o;
    }

    private JsonObject unspentOutputs(Set<String> active) {
        JsonArray list = new JsonArray();
        for (TransactionOutput out : unspent(active)) {
            JsonObject o = new JsonObject();
            o.addProperty("tx_hash", out.getParentTransactionHash().toString());
            o.addProperty("tx_output_n", out.getIndex());
            o.addProperty("script", Utils.HEX.encode(out.getScriptBytes()));
            o.addProperty("value", out.getValue().value);
            o.addProperty("confirmations", height() - blocks.get(out.getParentTransactionHash().toString()).height + 1);
            list.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("unspent_outputs", list);
        return answer;
    }

    private String pushTx(String hex) {
        Transaction tx = new Transaction(PARAMS, Utils.HEX.decode(hex));
        String error = check(tx, minFeePerByte);
        if (error != null) {
            throw new IllegalArgumentException(error);
        }
        mine(tx);
        return "Transaction Submitted";
    }

    private JsonObject auth(JsonObject request) {
        String email = request.get("email").getAsString();
        JsonObject answer = new JsonObject();
        boolean ok = users.containsKey(email) && users.get(email).equals(request.get("password").getAsString());
        answer.addProperty("result", ok);
        if (ok) {
            JsonObject user = new JsonObject();
            user.addProperty("email", email);
            answer.add("data", user);
        }
        return answer;
    }

    private JsonObject createHdWallet(JsonObject request) {
        String name = request.get("name").getAsString();
        String xpub = request.get("extended_public_key").getAsString();
        DeterministicKey.deserializeB58(xpub, PARAMS); // throws IllegalArgumentException when it is no key
        hdWallets.put(name, xpub);
        JsonObject answer = new JsonObject();
        answer.addProperty("name", name);
        answer.addProperty("extended_public_key", xpub);
        return answer;
    }

    private static JsonObject history(JsonArray rows, Map<String, String> query) {
        // Only the BTC to USD pair is served, so any other pair gets status 400, unlike the public
        // price API, which also answers other currency pairs.
        if (!"BTC".equals(query.get("fsym")) || !"USD".equals(query.get("tsym"))) {
            throw new IllegalArgumentException("only fsym=BTC and tsym=USD are served");
        }
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 30;
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, rows.size() - limit - 1); i < rows.size(); i++) {
            data.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Response", "Success");
        answer.add("Data", data);
        return answer;
    }

    /** Returns the answer's body, or null when nothing is served at that method and path. */
    private synchronized String answer(String method, String path, Map<String, String> query, String body) {
        switch (method + " " + path) {
            case "POST /multiaddr":
                return multiaddr(addresses(query.get("active"))).toString();
            case "POST /unspent":
                return unspentOutputs(addresses(query.get("active"))).toString();
            case "POST /pushtx":
                return pushTx(query.get("tx"));
            case "POST /auth":
                return auth(JsonParser.parseString(body).getAsJsonObject()).toString();
            case "POST /wallets/hd":
                return createHdWallet(JsonParser.parseString(body).getAsJsonObject()).toString();
            case "GET /api/v1/fees/list":
                // The fee list is the fixed file read at start-up, so its values never follow the
                // network's load as a live fee list does.
                return fees;
            case "GET /data/histohour":
                return history(histohour, query).toString();
            case "GET /data/histoday":
                return history(histoday, query).toString();
            default:
                return null;
        }
    }

    /** The "|"-separated list of active=, empty pieces dropped. */
    private static Set<String> addresses(String active) {
        Set<String> set = new LinkedHashSet<>();
        for (String address : (active == null ? "" : active).split("\\|")) {
            if (!address.isEmpty()) {
                set.add(address);
            }
        }
        return set;
    }

    // ---- HTTP ----

    private void serve(Socket connection) {
        try (Socket c = connection) {
            InputStream in = c.getInputStream();
            String[] request = readLine(in).split(" ");
            int length = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                }
            }
            // The body is read only by its Content-Length, so a chunked request body is not
            // decoded, although an HTTP/1.1 server must accept one.
            byte[] body = new byte[length];
            new DataInputStream(in).readFully(body);
            String target = request[1];
            int q = target.indexOf('?');
            int status = 200;
            String answer;
            try {
                answer = answer(request[0], q < 0 ? target : target.substring(0, q),
                        query(q < 0 ? null : target.substring(q + 1)), new String(body, StandardCharsets.UTF_8));
                if (answer == null) {
                    status = 404;
                    answer = "not found: " + request[0] + " " + target;
                }
            } catch (RuntimeException e) {
                status = e instanceof IllegalArgumentException ? 400 : 500;
                answer = String.valueOf(e.getMessage());
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error")
                    + "\r\nContent-Type: " + (answer.startsWith("{") ? "application/json" : "text/plain") + "; charset=utf-8"
                    + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // a broken request or a client that went away: the connection is dropped
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new EOFException();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /** --port N [--min-fee N] [--user email:password]... [--fund ADDRESS:SATOSHIS]... */
    public static void main(String[] args) throws Exception {
        int port = 0;
        long minFee = 1;
        List<String[]> users = new ArrayList<>();
        List<String[]> funds = new ArrayList<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--min-fee": minFee = Long.parseLong(args[i + 1]); break;
                case "--user": users.add(args[i + 1].split(":", 2)); break;
                case "--fund": funds.add(args[i + 1].split(":", 2)); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        ChainServer server = new ChainServer(port, minFee).start();
        for (String[] user : users) {
            server.addUser(user[0], user[1]);
        }
        for (String[] fund : funds) {
            System.out.println("funded " + fund[0] + ": " + server.fund(fund[0], Long.parseLong(fund[1])));
        }
        System.out.println(server.url());
        server.acceptor.join();
    }
}
