/*
 * Stand-in for the M3 web service MVXDTAMIRead, which cannot be had here: serves getMWOHEDX2 (table MWOHED
 * through index X2, keyed by CONO, MFNO) over SOAP 1.1 from the rows of a CSV file.
 * Start: java stubs/MVXDTAMIReadServer.java [port] [data file]   (defaults: 8080, stubs/MWOHED.csv)
 */
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpServer;

public class MVXDTAMIReadServer {
	private static final String[] X2 = { "CONO", "MFNO" };

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/MWOHED.csv");
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/M3_Webservice/MVXDTAMIRead", exchange -> {
			int status = 200;
			String answer;
			try {
				answer = getMWOHEDX2(exchange.getRequestBody(), Files.readAllLines(data));
			} catch (Exception e) {
				status = 500;
				answer = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>"
						+ escape(e.getMessage()) + "</faultstring></soapenv:Fault>";
			}
			byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope"
					+ " xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
					+ " xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\""
					+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
					+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
					+ " xmlns:ns1=\"http://m3_webservice/MVXDTAMIRead\"><soapenv:Body>" + answer
					+ "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("MVXDTAMIRead stand-in: http://localhost:" + port + "/M3_Webservice/MVXDTAMIRead, data " + data);
	}

	private static String getMWOHEDX2(InputStream request, List<String> lines) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Node body = factory.newDocumentBuilder().parse(request)
				.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
		Element operation = children(body).get(0);
		if (!operation.getLocalName().equals("getMWOHEDX2")) {
			throw new Exception("No operation " + operation.getLocalName());
		}
		List<Element> params = children(operation);
		List<Element> values = children(params.get(0));
		List<Element> fields = children(params.get(1));
		List<String> names = Arrays.asList(lines.get(0).split(",", -1));
		if (values.size() > X2.length) {
			throw new Exception("Index X2 has " + X2.length + " keys (CONO, MFNO), given " + values.size());
		}
		for (Element field : fields) {
			if (!names.contains(field.getTextContent())) {
				throw new Exception("Field " + field.getTextContent() + " is not in MWOHED");
			}
		}
		StringBuilder items = new StringBuilder();
		int count = 0;
		for (String line : lines.subList(1, lines.size())) {
			String[] row = line.split(",", -1);
			boolean match = true;
			for (int i = 0; i < values.size(); i++) {
				match &= values.get(i).getTextContent().equals(row[names.indexOf(X2[i])]);
			}
			if (!match) {
				continue;
			}
			for (Element field : fields) {
				items.append("<item xsi:type=\"ns1:Result\"><key xsi:type=\"xsd:string\">")
						.append(escape(field.getTextContent())).append("</key><value xsi:type=\"xsd:string\">")
						.append(escape(row[names.indexOf(field.getTextContent())])).append("</value></item>");
				count++;
			}
		}
		return "<ns1:getMWOHEDX2Response soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
				+ "<getMWOHEDX2Return xsi:type=\"soapenc:Array\" soapenc:arrayType=\"ns1:Result[" + count + "]\">"
				+ items + "</getMWOHEDX2Return></ns1:getMWOHEDX2Response>";
	}

	private static List<Element> children(Node node) {
		List<Element> list = new ArrayList<Element>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				list.add((Element) child);
			}
		}
		return list;
	}

	private static String escape(String text) {
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
