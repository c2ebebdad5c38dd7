/*
 * Sends a batch of text messages over JMS point-to-point queues and waits until a set number of
 * messages arrive on a reply queue. Both run and main go through sendRecvAsync, which calls
 * setupPTP to look up the connection factory and the two queues through a JNP naming context on
 * the local host. It then attaches ExListener to queue A and sends fifteen messages to queue B,
 * each naming queue A as its reply-to. The caller blocks on the shared static countDown, which
 * each listener delivery releases, and calls stop once ten deliveries have arrived.
 */
package com.d3.bi.basecommon.util;

import EDU.oswego.cs.dl.util.concurrent.CountDown;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MDBClient implements Runnable {
	private static final Log log = LogFactory.getLog(MDBClient.class);

	/**
	 * N is the number of deliveries the callers wait for; the countdown is static, so every
	 * instance and every listener shares this one counter.
	 */
	final static int N = 10;
	static CountDown countDown = new CountDown(N);

	QueueConnection conn;
	QueueSession session;
	Queue queA, queB;

	public static class ExListener implements MessageListener {
		public void onMessage(Message msg) {
			log.info("onMessage begin");
			// Released before the text is read, so a delivery still counts toward N even if
			// reading its text then fails.
			countDown.release();
			TextMessage tm = (TextMessage) msg;
			try {
				String recv = tm.getText();
				log.info("onMessage,recv text = " + recv);
			} catch (Exception ex) {
				log.info("onMessage error!");
				if (log.isTraceEnabled()) {
					log.trace(ex);
				}
			}
			log.info("onMessage end");
		}
	}

	public void setupPTP() throws JMSException, NamingException {
		log.info("setupPTP begin");

		InitialContext init = getInitialContext();

		QueueConnectionFactory qcf = (QueueConnectionFactory) init.lookup("ConnectionFactory");
		// The connection exists before the queue lookups, so a failed lookup has to close it.
		conn = qcf.createQueueConnection();

		try {
			queA = (Queue) init.lookup("queue/A");
			queB = (Queue) init.lookup("queue/B");
		} catch (NamingException e) {
			// the open connection's threads would keep the JVM alive
			conn.close();
			throw e;
		}

		session = conn.createQueueSession(false,
				QueueSession.AUTO_ACKNOWLEDGE);
		// Without starting the connection, the listener attached later in sendRecvAsync would
		// receive nothing and the callers' acquire would wait forever.
		conn.start();
		log.info("setupPTP end");
	}

	public void sendRecvAsync(String text) throws JMSException,
			NamingException, InterruptedException {
		log.info("sendRecvAsync begin");

		setupPTP();

		// The receiver listens on queue A, the same queue set as reply-to on every sent message.
		QueueReceiver recv = session.createReceiver(queA);
		recv.setMessageListener(new ExListener());

		QueueSender sender = session.createSender(queB);

		// Sends N + 5 = 15 messages numbered #0 to #14, more than the 10 deliveries the callers
		// wait for.
		for (int i = 0; i < N + 5; ++i) {
			TextMessage tm = session.createTextMessage(text + "#" + i);
			tm.setJMSReplyTo(queA);
			sender.send(tm);
			log.info("sendRecvAsync,sent text= " + tm.getText());
		}

		log.info("sendRecvAsync end");

	}

	public void run() {
		log.info("run begin");
		try {
			sendRecvAsync("Message from client lucky!");
			// Blocks until the listener has released the countdown N times.
			countDown.acquire();
			stop();
		} catch (Exception ex) {
			log.info("in run error:" + ex);
			if (log.isTraceEnabled()) {
				log.trace(ex);
			}
		}
		log.info("run end");
	}

	public void stop() throws JMSException {
		// Delivery is stopped before the session and connection are closed.
		conn.stop();
		session.close();
		conn.close();
	}

	private InitialContext getInitialContext() throws NamingException {
		Hashtable environment = new Hashtable();
		environment.put(InitialContext.INITIAL_CONTEXT_FACTORY,
				"org.jnp.interfaces.NamingContextFactory");
		environment.put(InitialContext.URL_PKG_PREFIXES,
				"org.jboss.naming:org.jnp.interfaces");
		environment.put(InitialContext.PROVIDER_URL, "jnp://localhost:1099");
		return new InitialContext(environment);
	}

	public static void main(String[] arg) {
		log.info("@@@@@ main begin, now=" + System.currentTimeMillis());

		MDBClient client = new MDBClient();
		try {


			client.sendRecvAsync("!!Message from client lucky!!");
			countDown.acquire();
			client.stop();
			System.exit(0);

		} catch (Exception ex) {
			log.info("in main error:" + ex);
			if (log.isTraceEnabled()) {
				log.trace(ex);
			}
		}
		log.info("@@@@@ main end");
	}
}
