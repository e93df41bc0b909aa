// Stand-in for the online result service that SubmitDialog posts results to, which can't be had
// here. Start: java -cp target/resultbrowser2002.jar OnlineResultServer [port] [folder]
// (defaults 8080 and "submitted"); it listens on localhost only. POST /submit stores the body as
// folder/result-N.pcm and answers "Result N received, B bytes"; any other method gets 405.

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class OnlineResultServer implements HttpHandler
{
    private File folder;

    public OnlineResultServer(File folder)
    {
        this.folder = folder;
    }

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "submitted");
        folder.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/submit", new OnlineResultServer(folder));
        server.start();
        System.out.println("Online result service on http://localhost:" + port + "/submit, storing in " + folder);
    }

    public synchronized void handle(HttpExchange exchange) throws IOException
    {
        if(!exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        // numbered one past the files already stored
        int n = folder.list().length + 1;
        OutputStream file = new FileOutputStream(new File(folder, "result-" + n + ".pcm"));
        file.write(body);
        file.close();

        byte[] reply = ("Result " + n + " received, " + body.length + " bytes").getBytes();
        exchange.sendResponseHeaders(200, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }
}
