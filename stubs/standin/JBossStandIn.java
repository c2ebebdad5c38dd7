/*
 * STAND-IN, not the real thing: a plain stand-in for the JBoss application server that
 * com.d3.bi.basecommon.util.MDBClient talks to. It is made of served packages only: the JBoss
 * naming server (jnpserver) on 127.0.0.1 port 1099 (RMI on 1098), an embedded non-persistent
 * ActiveMQ broker on 127.0.0.1, "ConnectionFactory", "queue/A" and "queue/B" bound in that naming
 * server, and, in place of the message-driven bean, a listener on queue/B that sends a text message
 * with the same text to each message's JMSReplyTo.
 */
package standin;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.command.ActiveMQQueue;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;

public class JBossStandIn implements MessageListener {

	private final NamingBeanImpl naming = new NamingBeanImpl();

	private final Main namingServer = new Main();

	private final BrokerService broker = new BrokerService();

	private Connection connection;

	private Session session;

	private MessageProducer replier;

	public void start() throws Exception {
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		System.setProperty(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");
		naming.start();
		namingServer.setNamingInfo(naming);
		namingServer.setBindAddress("127.0.0.1");
		namingServer.setPort(1099);
		namingServer.setRmiBindAddress("127.0.0.1");
		namingServer.setRmiPort(1098);
		namingServer.start();

		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setUseShutdownHook(false);
		TransportConnector connector = broker.addConnector("tcp://127.0.0.1:0");
		broker.start();

		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("tcp://127.0.0.1:"
				+ connector.getServer().getSocketAddress().getPort());
		InitialContext context = new InitialContext();
		context.bind("ConnectionFactory", factory);
		context.createSubcontext("queue");
		context.bind("queue/A", new ActiveMQQueue("A"));
		context.bind("queue/B", new ActiveMQQueue("B"));

		connection = factory.createConnection();
		session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		replier = session.createProducer(null);
		session.createConsumer(new ActiveMQQueue("B")).setMessageListener(this);
		connection.start();
	}

	/**
	 * What the message-driven bean does: answers each message with its own text.
	 */
	public void onMessage(Message message) {
		try {
			replier.send(message.getJMSReplyTo(), session.createTextMessage(((TextMessage) message).getText()));
		} catch (JMSException e) {
			e.printStackTrace();
		}
	}

	public void stop() throws Exception {
		if (connection != null) {
			connection.close();
		}
		broker.stop();
		namingServer.stop();
		naming.stop();
	}

	public static void main(String[] args) throws Exception {
		final JBossStandIn server = new JBossStandIn();
		try {
			server.start();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				try {
					server.stop();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		System.out.println("JBoss stand-in ready: jnp://127.0.0.1:1099, ConnectionFactory, queue/A, queue/B");
		Thread.currentThread().join();
	}
}
