/*
 * Declares one callback that receives the message text as a String.
 */
package d.g.a.b.j1.socket;

/**
 * 创建一个消息监听器的接口，它将在通讯客户端接收到新消息时执行回调。
 * 这个接口为实现了该接口的类提供了处理消息的统一方式
 */
public interface MessageListener {
    public void onMessage(String message);
}
